/*
 * Collects a new service password in two entry rounds through an InputPwdView and hands it to
 * NewServicePwdPresenter. The first completed entry is kept in firstPwd, and isConfirming switches
 * the view to a confirm prompt. The second completed entry goes to the presenter together with the
 * first, plus the old password from the launching Intent when the flow came from the modify
 * screen. Presenter callbacks either finish the screen on success or drop back to the first round.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.os.Bundle;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.InputPwdView;

import app.base.BaseActivity;
import app.mine.NewServicePwdPresenter;
import home.view.HomeStatusView;

@Deprecated
public class NewServicePwdActivity extends BaseActivity<NewServicePwdPresenter> implements HomeStatusView, InputPwdView.PasswordCompleteListener {

    public InputPwdView mInputPwdView;

    public String firstPwd;
    public String password;
    public String verifyFrom;
    public boolean isConfirming = false;

    public final void initView() {
        // mInputPwdView is dereferenced here, so it has to be assigned before onCreate reaches
        // initView.
        mInputPwdView.setClickListener(this);
    }

    @Override
    public void showPasswordEmpty() {
        showToast(getString(R.string.unknown_error));
    }

    @Override
    public void showPasswordMismatch() {
        showToast(getString(R.string.pwd_not_equal));
        // Goes through onBackPressed, which clears firstPwd and, while confirming, returns to the
        // first entry round.
        onBackPressed();
    }

    @Override
    public void onPasswordSaved() {
        showToast(getString(R.string.modify_service_success));
        finish();
    }

    @Override
    public void showPasswordError(String error) {
        showToast(error);
        mInputPwdView.clearInput();
        mInputPwdView.setTitle(getString(R.string.input_service_pwd));
        // Returns to the first round so the next completed entry is stored as firstPwd instead of
        // being sent.
        isConfirming = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_service_pwd;
    }

    @Override
    public void onBackPressed() {
        firstPwd = "";
        // While confirming, back only steps from the confirm round to the first round; otherwise
        // it leaves the screen.
        if (isConfirming) {
            mInputPwdView.clearInput();
            mInputPwdView.setTitle(getString(R.string.input_service_pwd));
            isConfirming = false;
        } else {
            super.startSlideActivity();
        }
    }

    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NewServicePwdPresenter();
        presenter.attachView(this);
        // getExtras() is dereferenced directly, so the launching Intent must carry extras.
        // VERIFY_FROM picks the presenter call in onPasswordComplete, and PASSWORD is the current
        // password passed to updatePassword.
        verifyFrom = getIntent().getExtras().getString("VERIFY_FROM");
        password = getIntent().getExtras().getString("PASSWORD");
        initView();
    }

    @Override
    public void onPasswordComplete(String password) { // 输入密码最终完成
        // The parameter shadows the field: this.password is the old password from the Intent and
        // password is the confirm entry. If VERIFY_FROM matches neither checked name, the confirm
        // entry triggers no call and the screen stays in the confirm round.
        if (isConfirming) {
            if ("FaceVerifyActivity".equals(verifyFrom)) {
                presenter.resetPassword(firstPwd, password);
            } else if ("ModifyServiceActivity".equals(verifyFrom)) {
                presenter.updatePassword(this.password, firstPwd, password);
            }
        } else {
            firstPwd = password;
            isConfirming = true;
            mInputPwdView.setTitle(getString(R.string.input_service_pwd_confirm));
            mInputPwdView.clearInput();
        }
    }
}
