/*
 * Wires PassHb130BusinessInfoActivity to its layout. The constructor looks up each required view
 * by id in source, stores the text and image views in the activity's fields, and attaches one
 * click listener per clickable view, each given both this binding and the activity. Each clickable
 * view is also kept in a field here so unbind can detach its listener. unbind clears the
 * activity's fields and those listeners, and it may run only once.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.hb130.listeners.BusinessAddClickListener;
import app.epidemic.hb130.listeners.BusinessNextClickListener;
import app.epidemic.hb130.listeners.PassBusinessCitySelectListener;
import app.epidemic.hb130.listeners.PassBusinessDistrictSelectListener;
import app.epidemic.hb130.listeners.PassBusinessImgExampleListener;
import app.epidemic.hb130.listeners.PassBusinessBackListener;

public class PassHb130BusinessInfoActivity_ViewBinding implements Unbinder {
  public PassHb130BusinessInfoActivity target;

  public View viewBusinessAdd;

  public View viewNext;

  public View viewCity;

  public View viewDistrict;

  public View viewBusinessTitle;

  public View viewGoBack;

  public PassHb130BusinessInfoActivity_ViewBinding(final PassHb130BusinessInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mTvDistrict'", TextView.class);
    // img_business_add is both the mIvBusinessAdd field and a click target, so it is looked up
    // once, cast, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.img_business_add, "field 'mIvBusinessAdd' and method 'imgBusAddOnClick'");
    target.mIvBusinessAdd = Utils.castView(view, R.id.img_business_add, "field 'mIvBusinessAdd'", ImageView.class);
    viewBusinessAdd = view;
    view.setOnClickListener(new BusinessAddClickListener(this, target));
    // The remaining views are click targets only; their description strings name the activity
    // methods they stand for.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new BusinessNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_city, "method 'citySelectOnClick'");
    viewCity = view;
    view.setOnClickListener(new PassBusinessCitySelectListener(this, target));
    view = Utils.findRequiredView(source, R.id.fl_district, "method 'districtSelectOnClick'");
    viewDistrict = view;
    view.setOnClickListener(new PassBusinessDistrictSelectListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_business_title, "method 'businessImgExampleShow'");
    viewBusinessTitle = view;
    view.setOnClickListener(new PassBusinessImgExampleListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new PassBusinessBackListener(this, target));
  }

  @Override
  public void unbind() {
    PassHb130BusinessInfoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCode = null;
    target.mTvCity = null;
    target.mTvDistrict = null;
    target.mIvBusinessAdd = null;

    // Listeners are detached before the references are dropped, so no view keeps calling into the
    // activity.
    viewBusinessAdd.setOnClickListener(null);
    viewBusinessAdd = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewDistrict.setOnClickListener(null);
    viewDistrict = null;
    viewBusinessTitle.setOnClickListener(null);
    viewBusinessTitle = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
