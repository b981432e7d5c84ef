/*
 * Wires the back and apply click listeners of PassGetActivity in the ButterKnife style; no
 * activity fields are assigned. Both views are kept so unbind can remove their listeners.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import pass.listeners.PassGetApplyListener;
import pass.listeners.PassGetBackListener;

public class PassGetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as done.
   */
  public PassGetActivity target;

  public View backView;

  public View applyView;

  public PassGetActivity_ViewBinding(final PassGetActivity target, View source) {
    this.target = target;

    View view;
    // This view is required but never stored on the activity; only its listener matters.
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new PassGetBackListener(this, target));
    // The ll_apply view must exist in the layout, or the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_apply, "method 'apply'");
    applyView = view;
    view.setOnClickListener(new PassGetApplyListener(this, target));
  }

  @Override
  public void unbind() {
    PassGetActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the binder and the activity.
    backView.setOnClickListener(null);
    backView = null;
    applyView.setOnClickListener(null);
    applyView = null;
  }
}
