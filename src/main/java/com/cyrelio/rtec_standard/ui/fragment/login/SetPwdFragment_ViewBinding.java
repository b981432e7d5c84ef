/*
 * Binds SetPwdFragment to its layout: it fills the two password fields, the confirm button and the
 * strength view, and attaches click listeners built from this binder and the fragment to the
 * confirm button and the back icon. unbind nulls the fragment's four fields, removes both
 * listeners and drops target, throwing IllegalStateException if called twice.
 */
package com.cyrelio.rtec_standard.ui.fragment.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.PasswordStrengthView;
import com.cyrelio.rtec_standard.R;

import login.listeners.BackClickListener;
import login.listeners.ConfirmClickListener;

public class SetPwdFragment_ViewBinding implements Unbinder {
  public SetPwdFragment target;

  public View viewConfirm;

  public View viewBack;

  public SetPwdFragment_ViewBinding(final SetPwdFragment target, View source) {
    this.target = target;

    target.mEditTextPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEditTextPwd'", AppCompatEditText.class);
    target.mEditTextConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mEditTextConfirm'", AppCompatEditText.class);
    View view;
    // One lookup serves both the mButtonConfirm field and the confirm click, and the same view is
    // kept in viewConfirm for unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mButtonConfirm' and method 'onClickConfirm'");
    // castView throws if btn_confirm is not an AppCompatButton, naming the field in the message.
    target.mButtonConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mButtonConfirm'", AppCompatButton.class);
    viewConfirm = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    target.mViewSetPassStrength = Utils.findRequiredViewAsType(source, R.id.view_set_passStrength, "field 'mViewSetPassStrength'", PasswordStrengthView.class);
    // The back icon has no field on the fragment; only viewBack keeps it, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SetPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextPwd = null;
    target.mEditTextConfirm = null;
    target.mButtonConfirm = null;
    target.mViewSetPassStrength = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
