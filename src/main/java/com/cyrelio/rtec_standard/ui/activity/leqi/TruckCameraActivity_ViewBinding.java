/*
 * Wires the truck camera layout to TruckCameraActivity. The constructor looks up the required
 * views, stores them in the activity's fields and attaches debounced click handlers that call
 * goBack and onTakePic. The views that carry listeners are kept in this binder so unbind can
 * detach them, and unbind works once.
 */
package com.cyrelio.rtec_standard.ui.activity.leqi;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.camera.CameraView;
import com.cyrelio.rtec_standard.R;

/**
 * butterknife binder. iv_back goes to goBack, take_pic to onTakePic.
 */
public class TruckCameraActivity_ViewBinding implements Unbinder {
  public TruckCameraActivity target;

  public View backView;

  public View takePicView;

  public TruckCameraActivity_ViewBinding(final TruckCameraActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if cv_truck is missing from the layout or is not a CameraView,
    // so a layout change must keep this id and type.
    target.mCvTruck = Utils.findRequiredViewAsType(source, R.id.cv_truck, "field 'mCvTruck'", CameraView.class);
    // One view serves both the ivBack field and the goBack click, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener from the same view later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    // take_pic only carries a click handler; no field of the activity points to it.
    view = Utils.findRequiredView(source, R.id.take_pic, "method 'onTakePic'");
    takePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTakePic();
      }
    });
  }

  @Override
  public void unbind() {
    TruckCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind hits the null check above and
    // throws instead of touching views that are already released.
    this.target = null;

    target.mCvTruck = null;
    target.ivBack = null;

    backView.setOnClickListener(null);
    backView = null;
    takePicView.setOnClickListener(null);
    takePicView = null;
  }
}
