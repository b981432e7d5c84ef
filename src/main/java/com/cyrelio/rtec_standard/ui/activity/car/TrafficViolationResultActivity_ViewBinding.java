/*
 * Binds eight views into TrafficViolationResultActivity's fields and attaches a back listener to
 * the title view. unbind nulls the fields, detaches the listener and throws if called twice.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.car.listener.TrafficResultGoBackClickListener;

public class TrafficViolationResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which marks this binding as cleared.
   */
  public TrafficViolationResultActivity target;

  public View goBackView;

  public TrafficViolationResultActivity_ViewBinding(final TrafficViolationResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each view must exist with the given type, or binding fails with the quoted field name.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvViolationNum = Utils.findRequiredViewAsType(source, R.id.tv_violation_num, "field 'tvViolationNum'", TextView.class);
    target.llRvList = Utils.findRequiredViewAsType(source, R.id.ll_rv_list, "field 'llRvList'", LinearLayout.class);
    target.llViolationEmpty = Utils.findRequiredViewAsType(source, R.id.ll_violation_empty, "field 'llViolationEmpty'", LinearLayout.class);
    target.ivViolationEmpty = Utils.findRequiredViewAsType(source, R.id.iv_violation_empty, "field 'ivViolationEmpty'", ImageView.class);
    target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.ll_title_bg, "field 'llTitleBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    // The listener is built from both this binding and the activity.
    view.setOnClickListener(new TrafficResultGoBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    TrafficViolationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvEmpty = null;
    target.tvPlate = null;
    target.tvViolationNum = null;
    target.llRvList = null;
    target.llViolationEmpty = null;
    target.ivViolationEmpty = null;
    target.llTitleBg = null;

    // The listener is detached before its view reference is dropped.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
