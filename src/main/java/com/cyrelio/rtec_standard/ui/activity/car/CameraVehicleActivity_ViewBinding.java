/*
 * Binds CameraVehicleActivity's views from the inflated layout and routes clicks on the back and
 * shutter views to listener objects that hold both this binding and the activity; unbind clears
 * every bound field and listener.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.widget.AutoFitTextureView;

import app.car.listener.CameraBindClickListener;
import app.car.listener.CameraClickListener;

public class CameraVehicleActivity_ViewBinding implements Unbinder {
  public CameraVehicleActivity target;

  public View backView;

  public View takePicView;

  /**
   * Each required lookup throws if its id is missing or has another view type, so the layout must
   * contain all five ids used here.
   */
  public CameraVehicleActivity_ViewBinding(final CameraVehicleActivity target, View source) {
    this.target = target;

    View view;
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", AutoFitTextureView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back2, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new CameraClickListener(this, target));
    target.content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'content'", FrameLayout.class);
    target.coment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'coment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.take_pic, "method 'onClick'");
    takePicView = view;
    view.setOnClickListener(new CameraBindClickListener(this, target));
  }

  @Override
  public void unbind() {
    CameraVehicleActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.ivBack = null;
    target.content = null;
    target.coment = null;

    // Detaching the listeners means the views no longer hold objects that reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
  }
}
