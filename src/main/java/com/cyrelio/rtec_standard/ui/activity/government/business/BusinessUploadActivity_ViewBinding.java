/*
 * Binds BusinessUploadActivity's fields to views in the given layout and attaches click listeners
 * to both upload images and the next button. It keeps those three views so unbind can detach them.
 * The constructor must run before the activity touches any bound field, and unbind reverses it
 * once.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;

import app.ui.business.listener.UploadClickN;
import app.ui.business.listener.UploadClickO;
import app.ui.business.listener.UploadNextClick;

public class BusinessUploadActivity_ViewBinding implements Unbinder {
  public BusinessUploadActivity target;

  public View viewUploadPic1;

  public View viewUploadPic2;

  public View viewNext;

  public BusinessUploadActivity_ViewBinding(final BusinessUploadActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired calls throw if the id is absent or the view has the wrong type;
    // the description string names the field and method in that error message.
    target.mSvBase = Utils.findRequiredViewAsType(source, R.id.sv_base, "field 'mSvBase'", StepView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_pic_1, "field 'ivUploadPic1' and method 'onUploadClick'");
    target.ivUploadPic1 = Utils.castView(view, R.id.iv_upload_pic_1, "field 'ivUploadPic1'", ImageView.class);
    // Kept only so unbind can remove the listener later; in unbind the activity's field alone is
    // simply nulled.
    viewUploadPic1 = view;
    view.setOnClickListener(new UploadClickN(this, target));
    target.ivUploadIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_1, "field 'ivUploadIcon1'", ImageView.class);
    target.btnUploadPicAgain1 = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_1, "field 'btnUploadPicAgain1'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_pic_2, "field 'ivUploadPic2' and method 'onUploadClick'");
    target.ivUploadPic2 = Utils.castView(view, R.id.iv_upload_pic_2, "field 'ivUploadPic2'", ImageView.class);
    viewUploadPic2 = view;
    view.setOnClickListener(new UploadClickO(this, target));
    target.ivUploadIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_2, "field 'ivUploadIcon2'", ImageView.class);
    target.btnUploadPicAgain2 = Utils.findRequiredViewAsType(source, R.id.btn_upload_pic_again_2, "field 'btnUploadPicAgain2'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new UploadNextClick(this, target));
  }

  @Override
  public void unbind() {
    BusinessUploadActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared just
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSvBase = null;
    target.ivUploadPic1 = null;
    target.ivUploadIcon1 = null;
    target.btnUploadPicAgain1 = null;
    target.ivUploadPic2 = null;
    target.ivUploadIcon2 = null;
    target.btnUploadPicAgain2 = null;

    // Clearing the listeners drops the listener objects, which were built with this binding and
    // the activity, from views that may outlive the activity.
    viewUploadPic1.setOnClickListener(null);
    viewUploadPic1 = null;
    viewUploadPic2.setOnClickListener(null);
    viewUploadPic2 = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
