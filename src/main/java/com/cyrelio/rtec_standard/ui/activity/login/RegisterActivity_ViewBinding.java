/*
 * Connects the register screen's layout to RegisterActivity. The constructor looks up each view by
 * id, stores it in the activity's public fields, and attaches a click listener object to five of
 * them, keeping those five views in its own fields. unbind clears the activity's fields and
 * removes those listeners; it works once, and a second call throws IllegalStateException. The
 * description string passed with each lookup names the field and method and appears in the error
 * thrown when a required view is missing or of the wrong type.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.PasswordStrengthView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;

import app.ui.login.listeners.RegisterBackClick;
import app.ui.login.listeners.RegisterContractClick;
import app.ui.login.listeners.RegisterContractContentClick;
import app.ui.login.listeners.RegisterGetCodeClick;
import app.ui.login.listeners.RegisterSubmitClick;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public RegisterActivity target;

  /**
   * These views are kept here because unbind nulls the activity's fields first and still needs
   * them to remove the click listeners.
   */
  public View viewGetCode;

  public View viewContract;

  public View viewContractContent;

  public View viewRegister;

  public View viewBack;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEditTextPhone'", AppCompatEditText.class);
    target.mEditTextCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEditTextCode'", AppCompatEditText.class);
    View view;
    // Looked up as a plain View and then cast, so the same object serves both as the typed field
    // and as the click target.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTextViewGetCode' and method 'onClickGetCode'");
    target.mTextViewGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTextViewGetCode'", VerificationTextView.class);
    viewGetCode = view;
    // The listener receives both this binding and the activity; the click ends in onClickGetCode.
    view.setOnClickListener(new RegisterGetCodeClick(this, target));
    target.mEditTextPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEditTextPwd'", AppCompatEditText.class);
    target.mEditTextPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mEditTextPwdConfirm'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_contract, "field 'mImageViewContract' and method 'onClickContract'");
    target.mImageViewContract = Utils.castView(view, R.id.iv_contract, "field 'mImageViewContract'", AppCompatImageView.class);
    viewContract = view;
    view.setOnClickListener(new RegisterContractClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_contract, "field 'mTextViewContract' and method 'onClickContractContent'");
    target.mTextViewContract = Utils.castView(view, R.id.tv_contract, "field 'mTextViewContract'", AppCompatTextView.class);
    viewContractContent = view;
    view.setOnClickListener(new RegisterContractContentClick(this, target));
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mButtonRegister' and method 'onClickRegister'");
    target.mButtonRegister = Utils.castView(view, R.id.btn_register, "field 'mButtonRegister'", AppCompatButton.class);
    viewRegister = view;
    view.setOnClickListener(new RegisterSubmitClick(this, target));
    target.mViewPasswordStrength = Utils.findRequiredViewAsType(source, R.id.view_password_strength, "field 'mViewPasswordStrength'", PasswordStrengthView.class);
    // The back icon gets only a click listener and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new RegisterBackClick(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields so the check holds
    // on later calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held after unbinding.
    target.mEditTextPhone = null;
    target.mEditTextCode = null;
    target.mTextViewGetCode = null;
    target.mEditTextPwd = null;
    target.mEditTextPwdConfirm = null;
    target.mImageViewContract = null;
    target.mTextViewContract = null;
    target.mButtonRegister = null;
    target.mViewPasswordStrength = null;

    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewContract.setOnClickListener(null);
    viewContract = null;
    viewContractContent.setOnClickListener(null);
    viewContractContent = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
