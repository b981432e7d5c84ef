package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;

import pass.listeners.BusinessBackListener;
import pass.listeners.BusinessNextListener;

/**
 * Binds the enterprise name and code fields and wires the back and "next" controls; unbind()
 * undoes both.
 */
public class PassBusinessInfoActivity_ViewBinding implements Unbinder {
  public PassBusinessInfoActivity target;

  /**
   * Only views that get a click listener are kept here, so unbind() can detach each listener.
   */
  public View viewBack;
  public View viewNext;

  public PassBusinessInfoActivity_ViewBinding(final PassBusinessInfoActivity target, View source) {
    this.target = target;
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'goBack'");
    viewBack = view;
    view.setOnClickListener(new BusinessBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNext'");
    viewNext = view;
    view.setOnClickListener(new BusinessNextListener(this, target));
  }

  @Override
  public void unbind() {
    PassBusinessInfoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCode = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
