/*
 * Binds the camera screen's texture view and back image onto the activity and sets click listeners
 * on the back and take_pic controls. Both clickable views are kept so unbind() can remove their
 * listeners after clearing the fields.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import pass.listeners.CameraBackClickListener;
import pass.listeners.CameraClickListener;

/**
 * butterknife binder. take_pic goes to onClick; iv_back goes to onClick and then goBack.
 */
public class PassCameraActivity_ViewBinding implements Unbinder {
  public PassCameraActivity target;

  public View backView;

  public View takePicView;

  public PassCameraActivity_ViewBinding(final PassCameraActivity target, View source) {
    this.target = target;

    View view;
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    // iv_back is looked up once as a View and cast to ImageView for ivBack. That same view is kept
    // in backView for its listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and methods 'onClick' and 'goBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new CameraBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.take_pic, "method 'onClick'");
    takePicView = view;
    view.setOnClickListener(new CameraClickListener(this, target));
  }

  @Override
  public void unbind() {
    PassCameraActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.ivBack = null;

    backView.setOnClickListener(null);
    backView = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
  }
}
