/*
 * Butter Knife binding for ErrorActivity: the constructor fills tvError from the view with id tv,
 * and unbind clears both that field and the stored target.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  public ErrorActivity target;

  public ErrorActivity_ViewBinding(ErrorActivity target, View source) {
    this.target = target;

    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvError = null;
  }
}
