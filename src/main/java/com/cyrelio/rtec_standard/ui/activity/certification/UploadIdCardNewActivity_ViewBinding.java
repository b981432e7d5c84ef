/*
 * Wires an UploadIdCardNewActivity to its layout: it fills the activity's fields tvName, tvNumber,
 * ivFront and tvReUpload and attaches click listeners to four views. The listened-to views are
 * also kept here so that unbind can detach them, and unbind may run only once.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import modules.main.app.ui.activity.certification.FinishClickListener;
import modules.main.app.ui.activity.certification.IvFrontClickListener;
import modules.main.app.ui.activity.certification.ReUploadClickListener;
import modules.main.app.ui.activity.certification.ToolbarBackClickListener;

public class UploadIdCardNewActivity_ViewBinding implements Unbinder {
  public UploadIdCardNewActivity target;

  public View frontView;

  public View reUploadView;

  public View finishView;

  public View backView;

  /**
   * Each lookup throws when its id is missing under source. btn_finish and ic_back receive
   * listeners but fill no activity fields.
   */
  public UploadIdCardNewActivity_ViewBinding(final UploadIdCardNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onIvFront'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new IvFrontClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_re_upload, "field 'tvReUpload' and method 'onReUpload'");
    target.tvReUpload = Utils.castView(view, R.id.tv_re_upload, "field 'tvReUpload'", TextView.class);
    reUploadView = view;
    view.setOnClickListener(new ReUploadClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinish'");
    finishView = view;
    view.setOnClickListener(new FinishClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new ToolbarBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    UploadIdCardNewActivity target = this.target;
    // A second unbind throws, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNumber = null;
    target.ivFront = null;
    target.tvReUpload = null;

    // Removing the listeners stops the views from referencing this binding and the activity after
    // unbinding.
    frontView.setOnClickListener(null);
    frontView = null;
    reUploadView.setOnClickListener(null);
    reUploadView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
