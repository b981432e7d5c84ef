/*
 * Connects QrWebResultActivity's back title view to a click listener; unbind detaches it, drops
 * the activity reference and throws if called a second time.
 */
package com.cyrelio.rtec_standard.ui.activity.license.verify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import license.verify.listeners.QrWebBackClick;

public class QrWebResultActivity_ViewBinding implements Unbinder {
  public QrWebResultActivity target;

  public View viewGoBack;

  public QrWebResultActivity_ViewBinding(final QrWebResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new QrWebBackClick(this,target));
  }

  @Override
  public void unbind() {
    // No activity fields are bound here, so unbind only has to drop the target and the one
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
