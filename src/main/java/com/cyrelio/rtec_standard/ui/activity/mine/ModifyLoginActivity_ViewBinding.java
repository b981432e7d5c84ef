/*
 * Looks up the change-login views in the inflated layout and stores them in ModifyLoginActivity's
 * public fields. It also wires the confirm and back clicks to listener objects that receive both
 * this binding and the target. unbind undoes both steps. The Butter Knife lookup helpers throw
 * when an id is missing, so every view here must exist in the layout.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyrelio.basemodule.view.PasswordStrengthView;
import com.cyrelio.rtec_standard.R;

import app.mine.listener.ModifyLoginBackListener;
import app.mine.listener.ModifyLoginConfirmListener;

public class ModifyLoginActivity_ViewBinding implements Unbinder {
  public ModifyLoginActivity target;

  /**
   * Kept so unbind can remove the click listener even after the target's button field has been
   * nulled.
   */
  public View confirmView;

  public View backView;

  public ModifyLoginActivity_ViewBinding(final ModifyLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTextViewOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mTextViewOldPwd'", AppCompatEditText.class);
    target.mTextViewNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mTextViewNewPwd'", AppCompatEditText.class);
    target.mTextViewConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd_confirm, "field 'mTextViewConfirmPwd'", AppCompatEditText.class);
    // btn_confirm is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mButtonConfirm' and method 'onClickConfirm'");
    target.mButtonConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mButtonConfirm'", AppCompatButton.class);
    confirmView = view;
    view.setOnClickListener(new ModifyLoginConfirmListener(this, target));
    target.mViewModPassStrength = Utils.findRequiredViewAsType(source, R.id.view_mod_passStrength, "field 'mViewModPassStrength'", PasswordStrengthView.class);
    // ic_back has no field on the activity; it is looked up only to attach the back listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new ModifyLoginBackListener(this, target));
  }

  @Override
  public void unbind() {
    ModifyLoginActivity target = this.target;
    // A second unbind throws instead of silently nulling again, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewOldPwd = null;
    target.mTextViewNewPwd = null;
    target.mTextViewConfirmPwd = null;
    target.mButtonConfirm = null;
    target.mViewModPassStrength = null;

    // Listeners are removed through the views held here, because the activity's fields are already
    // null at this point.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
