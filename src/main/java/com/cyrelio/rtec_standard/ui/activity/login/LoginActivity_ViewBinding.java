/*
 * Binds LoginActivity's views and click handlers from a root view and releases them in unbind. The
 * constructor stores every view field on the activity. For the nine clickable views it keeps its
 * own reference and attaches a listener built from this binding and the activity. The close icon
 * is clickable but has no activity field. unbind nulls the activity fields, then detaches and
 * drops those listeners; it must run only once, because the cleared activity reference makes a
 * second call throw.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.VerificationTextView;

import app.ui.login.listeners.LoginAccountClick;
import app.ui.login.listeners.LoginWechatClick;
import app.ui.login.listeners.LoginVerifyCodeClick;
import app.ui.login.listeners.LoginGetCodeClick;
import app.ui.login.listeners.LoginRegisterClick;
import app.ui.login.listeners.LoginForgetClick;
import app.ui.login.listeners.LoginSubmitClick;
import app.ui.login.listeners.LoginPasswordToggleClick;
import app.ui.login.listeners.LoginCloseClick;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and the check in unbind relies on that.
     */
    public LoginActivity activity;
    public View accountLoginView;
    public View wechatLoginView;
    public View verifyLoginView;
    public View getCodeView;
    public View registerView;
    public View forgetView;
    public View loginButtonView;
    public View passwordToggleView;
    public View closeView;

    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        this.activity = loginActivity;
        // These layouts are only looked up and typed, with no listener. LoginActivity toggles
        // their visibility to switch between account and phone mode and resizes mLayoutTitle in
        // adjustTitlePadding.
        loginActivity.mLayoutTitle = Utils.findRequiredViewAsType(view, R.id.ll_service_title, "field 'mLayoutTitle'", FrameLayout.class);
        loginActivity.mLayoutAccount = Utils.findRequiredViewAsType(view, R.id.layout_account, "field 'mLayoutAccount'", LinearLayout.class);
        loginActivity.mLayoutPhone = Utils.findRequiredViewAsType(view, R.id.layout_phone, "field 'mLayoutPhone'", LinearLayout.class);
        loginActivity.mLayoutRegister = Utils.findRequiredViewAsType(view, R.id.layout_register, "field 'mLayoutRegister'", LinearLayout.class);
        loginActivity.mLayoutOtherLogin = Utils.findRequiredViewAsType(view, R.id.layout_other_login, "field 'mLayoutOtherLogin'", LinearLayout.class);
        // For each clickable view, the untyped view is found once, cast for the activity field,
        // and kept here so unbind can remove its listener. The description names both the field
        // and the method, so a missing id reports both.
        this.accountLoginView = Utils.findRequiredView(view, R.id.layout_account_login, "field 'mLayoutAccountLogin' and method 'onClickAccountLogin'");
        loginActivity.mLayoutAccountLogin = Utils.castView(this.accountLoginView, R.id.layout_account_login, "field 'mLayoutAccountLogin'", LinearLayout.class);
        this.accountLoginView.setOnClickListener(new LoginAccountClick(this, loginActivity));
        this.wechatLoginView = Utils.findRequiredView(view, R.id.layout_wechat_login, "field 'mLayoutWechatLogin' and method 'onClickWechatLogin'");
        loginActivity.mLayoutWechatLogin = Utils.castView(this.wechatLoginView, R.id.layout_wechat_login, "field 'mLayoutWechatLogin'", LinearLayout.class);
        this.wechatLoginView.setOnClickListener(new LoginWechatClick(this, loginActivity));
        this.verifyLoginView = Utils.findRequiredView(view, R.id.layout_verify_login, "field 'mLayoutVerifyLogin' and method 'onClickVerifyCodeLogin'");
        loginActivity.mLayoutVerifyLogin = Utils.castView(this.verifyLoginView, R.id.layout_verify_login, "field 'mLayoutVerifyLogin'", LinearLayout.class);
        this.verifyLoginView.setOnClickListener(new LoginVerifyCodeClick(this, loginActivity));
        // The four inputs get no listener here; LoginActivity ties the login button's enabled
        // state to them.
        loginActivity.mEditTextAccount = Utils.findRequiredViewAsType(view, R.id.et_account, "field 'mEditTextAccount'", AppCompatEditText.class);
        loginActivity.mEditTextPwd = Utils.findRequiredViewAsType(view, R.id.et_pwd, "field 'mEditTextPwd'", AppCompatEditText.class);
        loginActivity.mEditTextPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'mEditTextPhone'", AppCompatEditText.class);
        loginActivity.mEditTextVerifyCode = Utils.findRequiredViewAsType(view, R.id.et_verify_code, "field 'mEditTextVerifyCode'", AppCompatEditText.class);
        // LoginActivity.onSuccess starts this view's countdown.
        this.getCodeView = Utils.findRequiredView(view, R.id.tv_get_code, "field 'mTextViewGetCode' and method 'onClickGetCode'");
        loginActivity.mTextViewGetCode = Utils.castView(this.getCodeView, R.id.tv_get_code, "field 'mTextViewGetCode'", VerificationTextView.class);
        this.getCodeView.setOnClickListener(new LoginGetCodeClick(this, loginActivity));
        this.registerView = Utils.findRequiredView(view, R.id.tv_register, "field 'mTextViewRegister' and method 'onClickRegister'");
        loginActivity.mTextViewRegister = Utils.castView(this.registerView, R.id.tv_register, "field 'mTextViewRegister'", AppCompatTextView.class);
        this.registerView.setOnClickListener(new LoginRegisterClick(this, loginActivity));
        this.forgetView = Utils.findRequiredView(view, R.id.tv_forget, "field 'mTextViewForget' and method 'onClickForget'");
        loginActivity.mTextViewForget = Utils.castView(this.forgetView, R.id.tv_forget, "field 'mTextViewForget'", AppCompatTextView.class);
        this.forgetView.setOnClickListener(new LoginForgetClick(this, loginActivity));
        this.loginButtonView = Utils.findRequiredView(view, R.id.btn_login, "field 'mButtonLogin' and method 'onClickLogin'");
        loginActivity.mButtonLogin = Utils.castView(this.loginButtonView, R.id.btn_login, "field 'mButtonLogin'", AppCompatButton.class);
        this.loginButtonView.setOnClickListener(new LoginSubmitClick(this, loginActivity));
        // onClickTbPasswordShow reads the toggle's checked state to switch the password input
        // type.
        this.passwordToggleView = Utils.findRequiredView(view, R.id.tb_password_show, "field 'mTbPasswordShow' and method 'onClickTbPasswordShow'");
        loginActivity.mTbPasswordShow = Utils.castView(this.passwordToggleView, R.id.tb_password_show, "field 'mTbPasswordShow'", ToggleButton.class);
        this.passwordToggleView.setOnClickListener(new LoginPasswordToggleClick(this, loginActivity));
        // The description names only a method, so no activity field is assigned for this view.
        this.closeView = Utils.findRequiredView(view, R.id.iv_close, "method 'onClickClose'");
        this.closeView.setOnClickListener(new LoginCloseClick(this, loginActivity));
    }

    @Override
    public void unbind() {
        // A local copy is kept because the field is nulled next, while the activity's fields still
        // need clearing through it.
        LoginActivity loginActivity = this.activity;
        if (loginActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        // Activity fields are cleared first, so the views are no longer reachable from the
        // activity after unbind.
        loginActivity.mLayoutTitle = null;
        loginActivity.mLayoutAccount = null;
        loginActivity.mLayoutPhone = null;
        loginActivity.mLayoutRegister = null;
        loginActivity.mLayoutOtherLogin = null;
        loginActivity.mLayoutAccountLogin = null;
        loginActivity.mLayoutWechatLogin = null;
        loginActivity.mLayoutVerifyLogin = null;
        loginActivity.mEditTextAccount = null;
        loginActivity.mEditTextPwd = null;
        loginActivity.mEditTextPhone = null;
        loginActivity.mEditTextVerifyCode = null;
        loginActivity.mTextViewGetCode = null;
        loginActivity.mTextViewRegister = null;
        loginActivity.mTextViewForget = null;
        loginActivity.mButtonLogin = null;
        loginActivity.mTbPasswordShow = null;
        // Each listener holds this binding and the activity, so removing it stops the views from
        // keeping them alive.
        this.accountLoginView.setOnClickListener(null);
        this.accountLoginView = null;
        this.wechatLoginView.setOnClickListener(null);
        this.wechatLoginView = null;
        this.verifyLoginView.setOnClickListener(null);
        this.verifyLoginView = null;
        this.getCodeView.setOnClickListener(null);
        this.getCodeView = null;
        this.registerView.setOnClickListener(null);
        this.registerView = null;
        this.forgetView.setOnClickListener(null);
        this.forgetView = null;
        this.loginButtonView.setOnClickListener(null);
        this.loginButtonView = null;
        this.passwordToggleView.setOnClickListener(null);
        this.passwordToggleView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
    }
}
