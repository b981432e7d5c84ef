/*
 * Binds the activity to its layout: the constructor finds ll_content and btn_confirm in source,
 * stores the content view on the target and wires the confirm button to an AddDriverConfirmClick.
 * unbind undoes this; after the first call target is null, so a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.government.business;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import app.ui.business.listener.AddDriverConfirmClick;

public class BusinessAddDriverActivity_ViewBinding implements Unbinder {
  public BusinessAddDriverActivity target;

  /**
   * Kept only so unbind can clear the button's click listener.
   */
  public View confirmView;

  public BusinessAddDriverActivity_ViewBinding(BusinessAddDriverActivity target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirm'");
    confirmView = view;
    view.setOnClickListener(new AddDriverConfirmClick(this, target));
  }

  @Override
  public void unbind() {
    BusinessAddDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
