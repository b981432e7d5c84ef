/*
 * Binds PassHb130GetActivity's back view and apply view to listeners that receive this binding and
 * the activity. The views are kept so unbind can detach the listeners. A second unbind throws,
 * because target is already null.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.epidemic.hb130.listeners.PassGetBackListener;
import app.epidemic.hb130.listeners.PassGetApplyListener;

public class PassHb130GetActivity_ViewBinding implements Unbinder {
  public PassHb130GetActivity target;

  public View viewGoBack;

  public View viewApply;

  public PassHb130GetActivity_ViewBinding(final PassHb130GetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new PassGetBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_apply, "method 'apply'");
    viewApply = view;
    view.setOnClickListener(new PassGetApplyListener(this, target));
  }

  @Override
  public void unbind() {
    PassHb130GetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
