/*
 * Binds the password-reset screen's views into a ForgetPwdActivity, wires their clicks, and later
 * undoes both. The constructor looks up each view by id in the given root view. It stores the
 * phone and code inputs, the code text view and the modify button on the activity, and keeps the
 * three clickable views so unbind can detach their listeners. unbind may run only once: the first
 * call clears the activity reference, so a second call throws.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;

import app.ui.login.listeners.ForgetPwdBackClick;
import app.ui.login.listeners.ForgetPwdGetCodeClick;
import app.ui.login.listeners.ForgetPwdModifyClick;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public ForgetPwdActivity activity;
    public View getCodeView;
    public View modifyView;
    public View backView;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity forgetPwdActivity, View view) {
        this.activity = forgetPwdActivity;
        forgetPwdActivity.mEditTextPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'mEditTextPhone'", AppCompatEditText.class);
        forgetPwdActivity.mEditTextCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'mEditTextCode'", AppCompatEditText.class);
        // The description string is what Butterknife reports if the id is missing from the layout.
        // The same view is kept here and cast below for the activity field.
        this.getCodeView = Utils.findRequiredView(view, R.id.tv_get_code, "field 'mTextViewCode' and method 'onClickGetCode'");
        forgetPwdActivity.mTextViewCode = Utils.castView(this.getCodeView, R.id.tv_get_code, "field 'mTextViewCode'", VerificationTextView.class);
        this.getCodeView.setOnClickListener(new ForgetPwdGetCodeClick(this, forgetPwdActivity));
        this.modifyView = Utils.findRequiredView(view, R.id.btn_modify, "field 'mButtonModify' and method 'onClickModify'");
        forgetPwdActivity.mButtonModify = Utils.castView(this.modifyView, R.id.btn_modify, "field 'mButtonModify'", AppCompatButton.class);
        this.modifyView.setOnClickListener(new ForgetPwdModifyClick(this, forgetPwdActivity));
        // The back icon only gets a listener and has no field on the activity.
        this.backView = Utils.findRequiredView(view, R.id.ic_back, "method 'onClickBack'");
        this.backView.setOnClickListener(new ForgetPwdBackClick(this, forgetPwdActivity));
    }

    @Override
    public void unbind() {
        ForgetPwdActivity forgetPwdActivity = this.activity;
        if (forgetPwdActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        forgetPwdActivity.mEditTextPhone = null;
        forgetPwdActivity.mEditTextCode = null;
        forgetPwdActivity.mTextViewCode = null;
        forgetPwdActivity.mButtonModify = null;
        // Each listener was built with this binding and the activity, so removing it stops the
        // views from keeping both reachable.
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.modifyView.setOnClickListener(null);
        this.modifyView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
