/*
 * Binds BiologyIdentifyActivity's layout. The toggle gets a BiologyFingerSwitchListener, the row
 * around it a BiologyFingerClickListener and the title's back text a BiologyBackListener, each
 * given both this binder and the activity. The three views are kept in fields so unbind can remove
 * their listeners, and unbind also clears the activity's toggle field; a second unbind throws.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.mine.listener.BiologyBackListener;
import app.mine.listener.BiologyFingerClickListener;
import app.mine.listener.BiologyFingerSwitchListener;

/**
 * Binds BiologyIdentifyActivity's layout: the fingerprint toggle reports its checked changes, the
 * row around it flips it, and the title's back text goes back.
 */
public class BiologyIdentifyActivity_ViewBinding implements Unbinder {
  public BiologyIdentifyActivity target;

  public View toggleView;

  public View fingerRowView;

  public View goBackView;

  public BiologyIdentifyActivity_ViewBinding(final BiologyIdentifyActivity target, View source) {
    this.target = target;

    View view;
    // One view is both the toggleFinger field and the source of checked changes, so it is found
    // once and cast for the field.
    view = Utils.findRequiredView(source, R.id.toggle_finger, "field 'toggleFinger' and method 'onFingerChange'");
    target.toggleFinger = Utils.castView(view, R.id.toggle_finger, "field 'toggleFinger'", ToggleButton.class);
    toggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new BiologyFingerSwitchListener(this, target));
    // The row only carries a click handler; the activity's onFingerChange() flips the toggle,
    // which then reports through the checked listener.
    view = Utils.findRequiredView(source, R.id.rl_finger, "method 'onFingerChange'");
    fingerRowView = view;
    view.setOnClickListener(new BiologyFingerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    goBackView = view;
    // Each listener gets this binder as well as the activity.
    view.setOnClickListener(new BiologyBackListener(this, target));
  }

  @Override
  public void unbind() {
    BiologyIdentifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeat call throws at the check above.
    this.target = null;

    target.toggleFinger = null;

    ((CompoundButton) toggleView).setOnCheckedChangeListener(null);
    // The checked listener is removed before the reference is dropped so the toggle no longer
    // calls into a destroyed activity.
    toggleView = null;
    fingerRowView.setOnClickListener(null);
    fingerRowView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
