/*
 * Binds PassHb130DetailActivity's views. The constructor finds each required view by id in source,
 * assigns it to the activity's fields, and attaches click listeners for back, the QR image, the
 * photo and reload, each given this binding and the activity. Clickable views are also kept here
 * so unbind can detach them, and unbind clears every bound field on the activity.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.hb130.listeners.PassDetailBackListener;
import app.epidemic.hb130.listeners.PassDetailRqCodeListener;
import app.epidemic.hb130.listeners.PassDetailPicListener;
import app.epidemic.hb130.listeners.PassDetailReloadListener;

public class PassHb130DetailActivity_ViewBinding implements Unbinder {
  public PassHb130DetailActivity target;

  public View viewGoBack;

  public View viewQrCode;

  public View viewPic;

  public View viewReload;

  public PassHb130DetailActivity_ViewBinding(final PassHb130DetailActivity target, View source) {
    this.target = target;

    View view;
    // The back, QR and photo views each serve as both a field and a click target, so each is
    // looked up once, cast, and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "field 'goBack' and method 'goBack'");
    target.goBack = Utils.castView(view, R.id.tv_title_go_back, "field 'goBack'", ImageView.class);
    viewGoBack = view;
    view.setOnClickListener(new PassDetailBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'ivCode' and method 'showRqCode'");
    target.ivCode = Utils.castView(view, R.id.iv_qr_code, "field 'ivCode'", ImageView.class);
    viewQrCode = view;
    view.setOnClickListener(new PassDetailRqCodeListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivLicensePic' and method 'showPic'");
    target.ivLicensePic = Utils.castView(view, R.id.iv_pic, "field 'ivLicensePic'", ImageView.class);
    viewPic = view;
    view.setOnClickListener(new PassDetailPicListener(this, target));
    target.content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'content'", ScrollView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.ll404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'll404'", LinearLayout.class);
    // btn_reload has no field; it only triggers onReload.
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
    viewReload = view;
    view.setOnClickListener(new PassDetailReloadListener(this, target));
  }

  @Override
  public void unbind() {
    PassHb130DetailActivity target = this.target;
    // Throws on a second call, since the first call sets target to null.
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

    // Each listener is removed before its view reference is released.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewQrCode.setOnClickListener(null);
    viewQrCode = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewReload.setOnClickListener(null);
    viewReload = null;
  }
}
