/*
 * Connects HomeShowFragment's fields and click handlers to the views of its layout. The
 * constructor looks up each required view in source, stores it into the fragment's field, and
 * gives every clickable view a listener object built from this binding and the fragment. unbind
 * undoes this: it clears the fragment's fields, removes every listener and drops the kept views.
 * Utils.findRequiredView* throws when an id is missing or has the wrong type, so a layout change
 * shows up as soon as the binding is created.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.listener.ApplyClickListener;
import app.ui.listener.BusinessClickListener;
import app.ui.listener.DetailClickListener;
import app.ui.listener.JobClickListener;
import app.ui.listener.OtherClickListener;
import app.ui.listener.QrSwitchClickListener;
import app.ui.listener.RefreshCodeClickListener;
import app.ui.listener.RoadClickListener;

/**
 * 首页面 证照卡片面板
 */
public class HomeShowFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null and uses that to detect a second call.
   */
  public HomeShowFragment target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  public View ivCodeView;

  public View switchView;

  public View applyView;

  public View otherView;

  public View detailView;

  public View jobView;

  public View roadView;

  public View businessView;

  public HomeShowFragment_ViewBinding(final HomeShowFragment target, View source) {
    this.target = target;

    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", FrameLayout.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road, "field 'tvRoad'", TextView.class);
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.tvOffTitle = Utils.findRequiredViewAsType(source, R.id.tv_license_off_title, "field 'tvOffTitle'", TextView.class);
    target.tvGrant = Utils.findRequiredViewAsType(source, R.id.tv_grant, "field 'tvGrant'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvID'", TextView.class);

    // iv_code is both a field and a click target, so one lookup is cast into the field and also
    // receives the listener.
    View view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'refreshCode'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new RefreshCodeClickListener(this, target));

    target.tvCodeType = Utils.findRequiredViewAsType(source, R.id.tv_code_type, "field 'tvCodeType'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.llLicenseOn = Utils.findRequiredViewAsType(source, R.id.ll_license_on, "field 'llLicenseOn'", LinearLayout.class);
    target.llLicenseOff = Utils.findRequiredViewAsType(source, R.id.ll_license_off, "field 'llLicenseOff'", LinearLayout.class);

    // tv_switch is looked up once and serves as both the tvSwitch field and the QR-switch click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onQrSwitch'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    switchView = view;
    view.setOnClickListener(new QrSwitchClickListener(this, target));

    target.tvRefreshDate = Utils.findRequiredViewAsType(source, R.id.tv_refresh_date, "field 'tvRefreshDate'", TextView.class);
    // btn_apply and the views after it are click targets only; they are kept here but not stored
    // into the fragment.
    view = Utils.findRequiredView(source, R.id.btn_apply, "method 'goApply'");
    applyView = view;
    view.setOnClickListener(new ApplyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onOther'");
    otherView = view;
    view.setOnClickListener(new OtherClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onDetail'");
    detailView = view;
    view.setOnClickListener(new DetailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_job, "method 'onJob'");
    jobView = view;
    view.setOnClickListener(new JobClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_road, "method 'onRoad'");
    roadView = view;
    view.setOnClickListener(new RoadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_business, "method 'onBusiness'");
    businessView = view;
    view.setOnClickListener(new BusinessClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShowFragment target = this.target;
    // A second unbind throws IllegalStateException instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a repeat call in the middle of unbinding fails the check.
    this.target = null;

    // After this, fragment methods that touch these views would throw NullPointerException.
    target.mLayoutTitle = null;
    target.tvJob = null;
    target.tvRoad = null;
    target.tvBusiness = null;
    target.tvOffTitle = null;
    target.tvGrant = null;
    target.tvName = null;
    target.tvID = null;
    target.ivCode = null;
    target.tvCodeType = null;
    target.tvTip = null;
    target.llTip = null;
    target.llLicenseOn = null;
    target.llLicenseOff = null;
    target.tvSwitch = null;
    target.tvRefreshDate = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // this binding or the fragment.
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    switchView.setOnClickListener(null);
    switchView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    jobView.setOnClickListener(null);
    jobView = null;
    roadView.setOnClickListener(null);
    roadView = null;
    businessView.setOnClickListener(null);
    businessView = null;
  }
}
