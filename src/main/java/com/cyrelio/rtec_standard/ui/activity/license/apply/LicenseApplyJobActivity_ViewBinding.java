/*
 * Connects LicenseApplyJobActivity's back, support and apply views to their methods through
 * debounced click listeners, and keeps the views so unbind can detach them. No widget fields are
 * set on the activity. unbind can succeed only once, because a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

public class LicenseApplyJobActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  public LicenseApplyJobActivity target;

  public View viewGoBack;

  public View viewSupport;

  public View viewApply;

  public LicenseApplyJobActivity_ViewBinding(final LicenseApplyJobActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_go_back, "method 'goBack'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_support, "method 'support'");
    viewSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.support();
      }
    });
    // apply is bound to a layout container rather than a button.
    view = Utils.findRequiredView(source, R.id.ll_apply, "method 'apply'");
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply();
      }
    });
  }

  @Override
  public void unbind() {
    // No fields were set on the target, so only the listeners need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewSupport.setOnClickListener(null);
    viewSupport = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
