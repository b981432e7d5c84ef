/*
 * Provides the screen for changing the login password, using three password fields, a confirm
 * button and a strength view that ModifyLoginActivity_ViewBinding fills in. onCreate makes a
 * PasswordPresenter, attaches this activity as its view, sets the confirm button's first state,
 * and then watches the new-password field for edits. Confirm checks the new password locally with
 * PasswordStrength and then passes all three field texts to the presenter. The presenter answers
 * through the HomeAgreeView callbacks. On success the stored session is cleared and LoginActivity
 * opens with a marker extra.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.cyrelio.basemodule.view.PasswordStrengthView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import app.base.BaseActivity;
import app.util.PasswordStrength;
import app.certificate.ButtonStateHelper;
import app.config.UserSessionHelper;
import app.mine.PasswordPresenter;
import app.rtec.standard.ui.activity.listener.ModifyLoginTextWatcher;
import home.view.HomeAgreeView;

/**
 * 修改登录密码页面
 */
public class ModifyLoginActivity extends BaseActivity<PasswordPresenter> implements HomeAgreeView {
    public AppCompatEditText mTextViewOldPwd;
    public AppCompatEditText mTextViewNewPwd;
    public AppCompatEditText mTextViewConfirmPwd;
    public AppCompatButton mButtonConfirm;
    public PasswordStrengthView mViewModPassStrength;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_login;
    }

    public void onClickBack() {
        startSlideActivity();
    }

    /**
     * 提交修改
     */
    public void onClickConfirm() {
        // The local check runs first, so the presenter is called only for a new password that
        // passes it. A failure shows the error toast and stops here.
        if (!PasswordStrength.isValidPassword(mTextViewNewPwd)) {
            showToast(getString(R.string.password_error_tip));
            return;
        }
        // Old, new and confirm texts are passed as raw strings in that order. Any comparison of
        // new against confirm happens beyond this activity.
        presenter.changePassword(mTextViewOldPwd.getText().toString(),
                mTextViewNewPwd.getText().toString(),
                mTextViewConfirmPwd.getText().toString());
    }

    @Override
    public void onModifyError(String errorStr) {
        showToast(errorStr);
    }

    @Override
    public void onPasswordEqual() {
        showToast(getString(R.string.pwd_equal));
    }

    @Override
    public void onPasswordNotEqual() {
        showToast(getString(R.string.pwd_not_equal));
    }

    @Override
    public void onModifySuccess() {  // 修改成功
        showToast(getString(R.string.modify_pwd_success));
        // Session data is cleared before LoginActivity starts, so the login screen opens without
        // the previous user's data still stored.
        UserSessionHelper.clearUserData();
        Intent intent = new Intent(ModifyLoginActivity.this, LoginActivity.class);
        Bundle bundle = new Bundle();
        // The bundle carries key "other_to_login" with value "modify_login" to mark which screen
        // sent the user to login.
        bundle.putString("other_to_login","modify_login");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist and have this view attached before any callback above can be
        // delivered.
        presenter = new PasswordPresenter();
        presenter.attachView(this);
        // Runs before the watcher is attached, so the button first reflects the new-password field
        // as it is on creation, normally empty.
        updateConfirmState();
        addPwdTextWatcher();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void updateConfirmState() {
        // Passes true, whether the new-password field has text, the button, and the confirm and
        // old fields. With an empty new field the second argument is false.
        new ButtonStateHelper().updateState(true,
                !TextUtils.isEmpty(mTextViewNewPwd.getText()),
                mButtonConfirm, mTextViewConfirmPwd, mTextViewOldPwd);
    }

    public final void addPwdTextWatcher() {
        mTextViewNewPwd.addTextChangedListener(new ModifyLoginTextWatcher(this));
    }
}
