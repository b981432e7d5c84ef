/*
 * Wires the views of QrCodeScanResultActivity's layout into its public fields and attaches click
 * listeners for the photo, the tips close icon, reload and back. Each listener is built from this
 * binding and the activity. unbind reverses all of it, nulling the activity's fields and detaching
 * every listener, and may run only once.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import license.verify.listeners.QrBackClick;
import license.verify.listeners.QrCloseTipsClick;
import license.verify.listeners.QrReloadClick;
import license.verify.listeners.QrShowPicClick;

public class QrCodeScanResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  public QrCodeScanResultActivity target;

  /**
   * The four view fields keep the clickable views so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  public View viewReload;

  public View viewLicensePic;

  public View viewTipsClose;

  public View viewGoBack;

  public QrCodeScanResultActivity_ViewBinding(final QrCodeScanResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and the method meant for this view's clicks and appears in that error.
    view = Utils.findRequiredView(source, R.id.iv_license_pic, "field 'ivLicensePic' and method 'showPic'");
    target.ivLicensePic = Utils.castView(view, R.id.iv_license_pic, "field 'ivLicensePic'", ImageView.class);
    viewLicensePic = view;
    view.setOnClickListener(new QrShowPicClick(this,target));
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);
    target.llQrOverTime = Utils.findRequiredViewAsType(source, R.id.ll_qr_overtime, "field 'llQrOverTime'", LinearLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tips_close, "field 'ivTipsClose' and method 'closeTips'");
    target.ivTipsClose = Utils.castView(view, R.id.iv_tips_close, "field 'ivTipsClose'", ImageView.class);
    viewTipsClose = view;
    view.setOnClickListener(new QrCloseTipsClick(this,target));
    target.tvErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTips'", TextView.class);
    // The reload and back views are only click targets, not fields of the activity, so only the
    // binding keeps them.
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
    viewReload = view;
    view.setOnClickListener(new QrReloadClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new QrBackClick(this,target));
  }

  @Override
  public void unbind() {
    QrCodeScanResultActivity target = this.target;
    // A second call fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLicensePic = null;
    target.llNoData = null;
    target.ll404 = null;
    target.llQrOverTime = null;
    target.llTips = null;
    target.tvTips = null;
    target.ivTipsClose = null;
    target.tvErrorTips = null;

    viewLicensePic.setOnClickListener(null);
    viewLicensePic = null;
    viewTipsClose.setOnClickListener(null);
    viewTipsClose = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
