/*
 * Handles the password-entry step hosted by either ForgetPwdActivity or BindPhoneActivity.
 * onCreate reads the phone, verification code and WeChat user from the arguments, and
 * onClickConfirm sends them with both password fields to the AccountPresenter call that matches
 * the host. Answers come back through the ProfileView callbacks: onEmpty shows the pwd_not_equal
 * message, onMore finishes the activity with a result, and onRegisterSuccess moves on to
 * LoginActivity, both successes clearing the fields first.
 */
package com.cyrelio.rtec_standard.ui.fragment.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.navigation.ActivityNavigator;
import app.base.BaseFragment;
import app.util.PasswordStrength;
import app.login.presenter.AccountPresenter;
import app.core.main.ui.listener.login.PasswordWatcher;
import login.view.ProfileView;
import app.certificate.ButtonStateHelper;

import com.cyrelio.basemodule.view.PasswordStrengthView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity;
import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

public class SetPwdFragment extends BaseFragment<AccountPresenter> implements ProfileView {
    public AppCompatEditText mEditTextPwd;
    public AppCompatEditText mEditTextConfirm;
    public AppCompatButton mButtonConfirm;
    public PasswordStrengthView mViewSetPassStrength;
    /**
     * Overwritten by every newInstance call, so it refers only to the most recently created
     * fragment.
     */
    public static SetPwdFragment instance;

    public String phone;
    public String code;
    public WXUserInfo wxUserInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_pwd;
    }

    /**
     * The bundle must not be null, since onCreate reads PHONE, CODE and WX_USER from
     * getArguments(); an absent key just leaves the matching field null.
     */
    public static SetPwdFragment newInstance(Bundle arguments) {
        instance = new SetPwdFragment();
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void initData() {
        mEditTextPwd.setHint(getString(R.string.login_pwd_hint));
        mEditTextPwd.addTextChangedListener(new PasswordWatcher(this));
    }

    public void onClickConfirm() {
        // Only the first field is validated here; the confirmation text goes to the presenter as
        // typed.
        if (!PasswordStrength.isValidPassword(mEditTextPwd)) {
            showToast(getString(R.string.password_error_tip));
        } else {
            // The host decides the request: a reset for ForgetPwdActivity, a WeChat registration
            // for BindPhoneActivity, and no request at all for any other host.
            if (getActivity() instanceof ForgetPwdActivity) {
                presenter.forgetPassword2(phone, code,
                        mEditTextPwd.getText().toString(), mEditTextConfirm.getText().toString());
            } else if (getActivity() instanceof BindPhoneActivity) {
                presenter.weChatRegister2(phone, code,
                        mEditTextPwd.getText().toString(), mEditTextConfirm.getText().toString(), wxUserInfo);
            }
        }
    }

    public void onClickBack() {
        getActivity().onBackPressed();
    }



    /*
     * 密码监听
     * */

    public static void refreshConfirmButton(SetPwdFragment setPwdFragment) {
        // Static entry point that only forwards to updateConfirmButton on the given fragment.
        setPwdFragment.updateConfirmButton();

    }

    public final void updateConfirmButton() {
        ButtonStateHelper buttonStateHelper = new ButtonStateHelper();
        buttonStateHelper.updateButtonState(true, !TextUtils.isEmpty(mEditTextPwd.getText())
                , mButtonConfirm, mEditTextConfirm);
        // Setting the confirmation field to its own text runs that field's text watchers again
        // without changing its content.
        mEditTextConfirm.setText(mEditTextConfirm.getText());
    }
    /*
     * 密码监听
     * */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AccountPresenter();
        presenter.attachView(this);
        phone = getArguments().getString("PHONE");
        code = getArguments().getString("CODE");
        wxUserInfo = (WXUserInfo) getArguments().getSerializable("WX_USER");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here because it needs mEditTextPwd, which exists only once the view has
        // been created.
        initData();
    }

    @Override
    public void showError(String e) {
        showToast(e);
    }

    @Override
    public void showFailure(String e) {
        showToast(e);
    }

    @Override
    public void onEmpty() {
        showToast(getString(R.string.pwd_not_equal));
    }

    @Override
    public void onMore() {
        showToast(getString(R.string.pwd_set_success));
        clearInputs();
        // The result code -1 is the value of Activity.RESULT_OK.
        ActivityNavigator.finishWithResult(getActivity(), -1, null, "slide");
    }

    @Override
    public void onRegisterSuccess() {
        showToast(getString(R.string.wet_chat_register_success));
        clearInputs();
        ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, true);
    }

    public final void clearInputs() {
        mEditTextPwd.setText("");
        mEditTextConfirm.setText("");
    }
}
