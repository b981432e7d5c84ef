/*
 * Binds the layout's views into TrafficViolationActivity's public fields and attaches listener
 * objects to six clickable views. The description strings of those listeners name the check,
 * clearHistory, uploadPic, showTips and goBack methods. The constructor needs the inflated root
 * view. unbind reverses everything once, and a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.platekeboard.LicensePlateView;
import com.cyrelio.rtec_standard.R;

import app.car.listener.TrafficCheckClickListener;
import app.car.listener.TrafficClearHistoryClickListener;
import app.car.listener.TrafficUploadPicClickListener;
import app.car.listener.TrafficTipsClickListener;
import app.car.listener.TrafficTipsButtonClickListener;
import app.car.listener.TrafficGoBackClickListener;

public class TrafficViolationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  public TrafficViolationActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  public View checkView;

  public View vinTipView;

  public View engineNumTipView;

  public View clearView;

  public View uploadPicView;

  public View goBackView;

  public TrafficViolationActivity_ViewBinding(final TrafficViolationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or of another type; the quoted text names
    // the field in that failure message.
    target.etVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'etVin'", EditText.class);
    target.etEngineNum = Utils.findRequiredViewAsType(source, R.id.et_engine_num, "field 'etEngineNum'", EditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.tvHistory1 = Utils.findRequiredViewAsType(source, R.id.tv_history_1, "field 'tvHistory1'", TextView.class);
    target.tvHistory2 = Utils.findRequiredViewAsType(source, R.id.tv_history_2, "field 'tvHistory2'", TextView.class);
    target.tvHistory3 = Utils.findRequiredViewAsType(source, R.id.tv_history_3, "field 'tvHistory3'", TextView.class);
    target.tvHistory4 = Utils.findRequiredViewAsType(source, R.id.tv_history_4, "field 'tvHistory4'", TextView.class);
    target.mPlateView = Utils.findRequiredViewAsType(source, R.id.plate, "field 'mPlateView'", LicensePlateView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mContainer'", RelativeLayout.class);
    // Each clickable view gets a listener built from both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'check'");
    checkView = view;
    view.setOnClickListener(new TrafficCheckClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clearHistory'");
    clearView = view;
    view.setOnClickListener(new TrafficClearHistoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_upload_pic, "method 'uploadPic'");
    uploadPicView = view;
    view.setOnClickListener(new TrafficUploadPicClickListener(this, target));
    // Both tip icons are tied to showTips through different listener classes; showTips tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_vin_tip, "method 'showTips'");
    vinTipView = view;
    view.setOnClickListener(new TrafficTipsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_engine_num_tip, "method 'showTips'");
    engineNumTipView = view;
    view.setOnClickListener(new TrafficTipsButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new TrafficGoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    TrafficViolationActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds references to these views.
    target.etVin = null;
    target.etEngineNum = null;
    target.llHistory = null;
    target.tvHistory1 = null;
    target.tvHistory2 = null;
    target.tvHistory3 = null;
    target.tvHistory4 = null;
    target.mPlateView = null;
    target.mContainer = null;

    // Each listener is removed before its reference is dropped.
    checkView.setOnClickListener(null);
    checkView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
    vinTipView.setOnClickListener(null);
    vinTipView = null;
    engineNumTipView.setOnClickListener(null);
    engineNumTipView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
