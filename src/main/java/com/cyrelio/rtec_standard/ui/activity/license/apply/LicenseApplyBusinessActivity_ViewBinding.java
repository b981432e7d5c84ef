/*
 * Connects LicenseApplyBusinessActivity's views to its fields and click methods, and undoes that
 * on unbind. The constructor looks up each required view in source and stores the widgets into the
 * activity's fields. It also attaches debounced listeners that call uploadPic, uploadPicAgain,
 * goBack, support and apply, and keeps each clickable view so unbind can detach its listener.
 * unbind can succeed only once, because a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class LicenseApplyBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  public LicenseApplyBusinessActivity target;

  public View viewUploadPic;

  public View viewUploadPicAgain;

  public View viewGoBack;

  public View viewSupport;

  public View viewApply;

  public LicenseApplyBusinessActivity_ViewBinding(final LicenseApplyBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_upload_pic, "field 'ivUploadPic' and method 'uploadPic'");
    target.ivUploadPic = Utils.castView(view, R.id.iv_upload_pic, "field 'ivUploadPic'", ImageView.class);
    viewUploadPic = view;
    // Butter Knife's debouncing listener ignores a tap that follows another too closely, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadPic();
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
    // These views are stored as fields only, with no listeners, so unbind just nulls them.
    target.etBusiness = Utils.findRequiredViewAsType(source, R.id.et_business, "field 'etBusiness'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support, "method 'support'");
    viewSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.support();
      }
    });
    // The apply button gets no activity field and is kept only in viewApply.
    view = Utils.findRequiredView(source, R.id.btn_authorized, "method 'apply'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so its view fields can still be
    // nulled afterwards.
    LicenseApplyBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUploadPic = null;
    target.btnUploadPicAgain = null;
    target.etBusiness = null;
    target.etCode = null;

    // Listeners are detached before the references are dropped, so the views stop pointing at the
    // activity.
    viewUploadPic.setOnClickListener(null);
    viewUploadPic = null;
    viewUploadPicAgain.setOnClickListener(null);
    viewUploadPicAgain = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewSupport.setOnClickListener(null);
    viewSupport = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
