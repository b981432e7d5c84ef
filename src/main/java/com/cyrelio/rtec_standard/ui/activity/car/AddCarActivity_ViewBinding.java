/*
 * Connects the views of AddCarActivity's layout to the activity: each view is found by id and
 * stored in the matching public field. Views that act as buttons get a DebouncingOnClickListener
 * that calls an activity method, and a few methods share one handler. Every view that gets a
 * listener is also kept in a field of this class so that unbind can remove the listener later.
 * unbind nulls the activity fields first and then releases the listeners, and it throws if called
 * a second time.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and uses that to detect a second
   * call.
   */
  public AddCarActivity target;

  /**
   * Each of these view fields holds a view that got a click listener, kept only so unbind can
   * remove it. Views bound without a listener have no such field.
   */
  public View viewUploadPic;

  public View viewTitleDel;

  public View viewPlateNum;

  public View viewPlateColor;

  public View viewRegDate;

  public View viewIssueDate;

  public View viewYearCheckDate;

  public View viewUploadPicAgain;

  public View viewAdd;

  public View viewGoBack;

  /**
   * Looks up each view in source, assigns it to the activity, and installs click listeners where a
   * method is named. Utils.findRequiredView throws when an id is missing, using the description
   * string, which names the field and method, in its message.
   */
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    // The photo view also serves as the upload button until onActivityResult makes it
    // non-clickable.
    view = Utils.findRequiredView(source, R.id.iv_upload_pic, "field 'ivUploadPic' and method 'uploadPic'");
    target.ivUploadPic = Utils.castView(view, R.id.iv_upload_pic, "field 'ivUploadPic'", ImageView.class);
    viewUploadPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadPic();
      }
    });
    target.ivUploadIcon = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon, "field 'ivUploadIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_del, "field 'tvTitleDel' and method 'onDel'");
    target.tvTitleDel = Utils.castView(view, R.id.tv_title_del, "field 'tvTitleDel'", TextView.class);
    viewTitleDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDel();
      }
    });
    // tv_num holds the plate prefix, and clicking it opens the prefix picker.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvPlateNum' and method 'onProvinceSelect'");
    target.tvPlateNum = Utils.castView(view, R.id.tv_num, "field 'tvPlateNum'", TextView.class);
    viewPlateNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProvinceSelect();
      }
    });
    target.etPlateNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etPlateNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_plate_color, "field 'tvPlateColor' and method 'selectPlateColor'");
    target.tvPlateColor = Utils.castView(view, R.id.tv_plate_color, "field 'tvPlateColor'", TextView.class);
    viewPlateColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPlateColor();
      }
    });
    target.etType = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'etType'", EditText.class);
    target.etBrandModel = Utils.findRequiredViewAsType(source, R.id.et_brand_model, "field 'etBrandModel'", EditText.class);
    target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
    target.etEngineNum = Utils.findRequiredViewAsType(source, R.id.et_engine_num, "field 'etEngineNum'", EditText.class);
    // All three date views call showDatePicker with the clicked view v, and the activity switches
    // on v's id.
    view = Utils.findRequiredView(source, R.id.tv_reg_date, "field 'tvRegDate' and method 'showDatePicker'");
    target.tvRegDate = Utils.castView(view, R.id.tv_reg_date, "field 'tvRegDate'", TextView.class);
    viewRegDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_issue_date, "field 'tvIssueDate' and method 'showDatePicker'");
    target.tvIssueDate = Utils.castView(view, R.id.tv_issue_date, "field 'tvIssueDate'", TextView.class);
    viewIssueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_check_date, "field 'tvYearCheckDate' and method 'showDatePicker'");
    target.tvYearCheckDate = Utils.castView(view, R.id.tv_year_check_date, "field 'tvYearCheckDate'", TextView.class);
    viewYearCheckDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_pic_again, "field 'btnUploadPicAgain' and method 'uploadPicAgain'");
    target.btnUploadPicAgain = Utils.castView(view, R.id.btn_upload_pic_again, "field 'btnUploadPicAgain'", Button.class);
    viewUploadPicAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadPicAgain();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'scrollView'", ScrollView.class);
    // The add button and the back arrow have no activity field; only their click listener is
    // bound.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addCar'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  /**
   * Throws if the bindings are already cleared. Otherwise it drops the target first, nulls every
   * bound activity field, then removes each click listener and releases the stored views.
   */
  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUploadPic = null;
    target.ivUploadIcon = null;
    target.tvTitle = null;
    target.tvTitleDel = null;
    target.tvPlateNum = null;
    target.etPlateNum = null;
    target.tvPlateColor = null;
    target.etType = null;
    target.etBrandModel = null;
    target.etVin = null;
    target.etEngineNum = null;
    target.tvRegDate = null;
    target.tvIssueDate = null;
    target.tvYearCheckDate = null;
    target.btnUploadPicAgain = null;
    target.scrollView = null;

    viewUploadPic.setOnClickListener(null);
    viewUploadPic = null;
    viewTitleDel.setOnClickListener(null);
    viewTitleDel = null;
    viewPlateNum.setOnClickListener(null);
    viewPlateNum = null;
    viewPlateColor.setOnClickListener(null);
    viewPlateColor = null;
    viewRegDate.setOnClickListener(null);
    viewRegDate = null;
    viewIssueDate.setOnClickListener(null);
    viewIssueDate = null;
    viewYearCheckDate.setOnClickListener(null);
    viewYearCheckDate = null;
    viewUploadPicAgain.setOnClickListener(null);
    viewUploadPicAgain = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
