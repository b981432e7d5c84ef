/*
 * Connects PassDetailActivity to its layout in the ButterKnife style. The constructor finds each
 * view by id in source, casts it into the matching activity field, and for four clickable views
 * attaches a listener built from this binder and the target. Those four views are kept so that
 * unbind can detach their listeners after clearing the activity's fields. unbind can run
 * successfully only once.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import pass.listeners.DetailBackListener;
import pass.listeners.PassDetailPicListener;
import pass.listeners.PassDetailReloadListener;
import pass.listeners.PassDetailRqCodeListener;

public class PassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null also marks the binding as already cleared.
   */
  public PassDetailActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  public View backView;

  public View qrCodeView;

  public View picView;

  public View reloadView;

  public PassDetailActivity_ViewBinding(final PassDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the description string names the field and
    // method for the library's error message.
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "field 'goBack' and method 'goBack'");
    // castView checks that the found view really is an ImageView before storing it in the field.
    target.goBack = Utils.castView(view, R.id.tv_title_go_back, "field 'goBack'", ImageView.class);
    backView = view;
    // The listener receives both this binder and the activity.
    view.setOnClickListener(new DetailBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivCode' and method 'showRqCode'");
    target.ivCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivCode'", ImageView.class);
    qrCodeView = view;
    view.setOnClickListener(new PassDetailRqCodeListener(this, target));
    // Views that only need a field use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivLicensePic' and method 'showPic'");
    target.ivLicensePic = Utils.castView(view, R.id.iv_pic, "field 'ivLicensePic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new PassDetailPicListener(this, target));
    target.content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'content'", ScrollView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);
    // The reload button gets only a listener; there is no activity field for it.
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
    reloadView = view;
    view.setOnClickListener(new PassDetailReloadListener(this, target));
  }

  @Override
  public void unbind() {
    PassDetailActivity target = this.target;
    // A second call throws instead of silently clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.ivCode = null;
    target.tvName = null;
    target.tvDate = null;
    target.ivLicensePic = null;
    target.content = null;
    target.llNoData = null;
    target.ll404 = null;

    // Removing listeners stops each view from keeping the binder and activity reachable after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    picView.setOnClickListener(null);
    picView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
