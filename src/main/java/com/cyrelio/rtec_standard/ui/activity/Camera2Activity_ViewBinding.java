/*
 * Binds Camera2Activity's views from the inflated layout and attaches the two click listeners;
 * unbind clears the same fields and listeners.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.CameraBackClickListener;
import app.ui.CameraClickListener;

/**
 * butterknife binder. take_pic goes to onClick; iv_back goes to onClick and then goBack.
 */
public class Camera2Activity_ViewBinding implements Unbinder {
  public Camera2Activity target;

  public View backView;

  public View takePicView;

  public Camera2Activity_ViewBinding(final Camera2Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the quoted text goes
    // into the message.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'content'", FrameLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // iv_back is looked up once as a View, cast for the ivBack field, and kept in backView so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and methods 'onClick' and 'goBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new CameraBackClickListener(this, target));
    // take_pic has no field in the activity; takePicView only keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.take_pic, "method 'onClick'");
    takePicView = view;
    view.setOnClickListener(new CameraClickListener(this, target));
  }

  @Override
  public void unbind() {
    Camera2Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.content = null;
    target.tvHint = null;
    target.ivBack = null;

    backView.setOnClickListener(null);
    backView = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
  }
}
