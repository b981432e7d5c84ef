/*
 * Assigns the eleven view fields of DangerTrafficActivity by id and installs no listeners, because
 * the activity sets its own click handlers in initView. unbind nulls all eleven fields and can run
 * only once, since a second call finds target already null and throws.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class DangerTrafficActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the guard against a second unbind.
   */
  public DangerTrafficActivity target;

  public DangerTrafficActivity_ViewBinding(DangerTrafficActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so layout
    // mismatches fail when the binding is created.
    target.ivTitleGoBack = Utils.findRequiredViewAsType(source, R.id.iv_title_go_back, "field 'ivTitleGoBack'", ImageView.class);
    target.tvDangerPlateNo = Utils.findRequiredViewAsType(source, R.id.tv_danger_plate_no, "field 'tvDangerPlateNo'", TextView.class);
    target.tvDangerDate = Utils.findRequiredViewAsType(source, R.id.tv_danger_date, "field 'tvDangerDate'", TextView.class);
    target.tvDangerDeparture = Utils.findRequiredViewAsType(source, R.id.tv_danger_departure, "field 'tvDangerDeparture'", TextView.class);
    target.tvDangerDestination = Utils.findRequiredViewAsType(source, R.id.tv_danger_destination, "field 'tvDangerDestination'", TextView.class);
    target.ivDangerOcr = Utils.findRequiredViewAsType(source, R.id.iv_danger_ocr, "field 'ivDangerOcr'", ImageView.class);
    target.tvDangerBillNo = Utils.findRequiredViewAsType(source, R.id.tv_danger_billno, "field 'tvDangerBillNo'", TextView.class);
    target.flDangerDetail = Utils.findRequiredViewAsType(source, R.id.fl_danger_detail, "field 'flDangerDetail'", FrameLayout.class);
    target.llHaveWaybill = Utils.findRequiredViewAsType(source, R.id.ll_have_waybill, "field 'llHaveWaybill'", LinearLayout.class);
    target.rlNoWaybill = Utils.findRequiredViewAsType(source, R.id.rl_no_waybill, "field 'rlNoWaybill'", RelativeLayout.class);
    target.flDangerDigital = Utils.findRequiredViewAsType(source, R.id.fl_danger_digital, "field 'flDangerDigital'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DangerTrafficActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so a repeated call is rejected even if
    // something below fails.
    this.target = null;

    target.ivTitleGoBack = null;
    target.tvDangerPlateNo = null;
    target.tvDangerDate = null;
    target.tvDangerDeparture = null;
    target.tvDangerDestination = null;
    target.ivDangerOcr = null;
    target.tvDangerBillNo = null;
    target.flDangerDetail = null;
    target.llHaveWaybill = null;
    target.rlNoWaybill = null;
    target.flDangerDigital = null;
  }
}
