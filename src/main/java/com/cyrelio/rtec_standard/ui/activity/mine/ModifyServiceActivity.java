/*
 * Checks the current service password through a keypad dialog before the user can set a new one.
 * The dialog is built in onCreate and shown on each onResume. When entry is complete, the entered
 * value is stored and sent to ServerPasswordCheckPresenter. Failure callbacks clear the keypad and
 * show a toast. Success dismisses the dialog and opens NewServicePwdActivity with the password.
 * The dialog's forget action opens FaceVerifyActivity, and closing the keypad finishes this screen
 * after a short pause.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.os.Bundle;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.PwdKeyboardDialog;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.mine.ServerPasswordCheckPresenter;
import home.view.HomeCheckView;

/**
 * 修改服务密码
 */
public class ModifyServiceActivity extends BaseActivity<ServerPasswordCheckPresenter> implements HomeCheckView, PwdKeyboardDialog.KeyboardListener {

    public PwdKeyboardDialog pwdDialog;
    /**
     * Holds the last completed entry. It is set before verification starts, so the success
     * callback can forward the same value.
     */
    public String servicePwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_service;
    }

    @Override
    public void showServerPasswordError(String errorStr) {
        if (pwdDialog != null) {
            pwdDialog.clearInput();
        }
        showToast(errorStr);
    }

    @Override
    public void onServerPasswordValid() {
        showToast(getString(R.string.verify_service_pwd_success));
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
        Bundle bundle = new Bundle();
        // VERIFY_FROM names this screen as the source, and PASSWORD carries the value that just
        // passed verification.
        bundle.putString("VERIFY_FROM", "ModifyServiceActivity");
        bundle.putString("PASSWORD", servicePwd);
        ActivityNavigator.startSlideActivity(ModifyServiceActivity.this, NewServicePwdActivity.class, bundle, true);
    }

    @Override
    public void onServerPasswordInvalid() {
        if (pwdDialog != null) {
            pwdDialog.clearInput();
        }
        showToast(getString(R.string.verify_service_pwd_fail));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ServerPasswordCheckPresenter();
        presenter.attachView(this);
        pwdDialog = new PwdKeyboardDialog(this, this);
    }

    @Override
    public void onPasswordComplete(String password) {
        servicePwd = password;
        presenter.verifyCheckPassword(password);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the dialog if it is missing. Showing it on every resume means the keypad opens
        // again whenever the user returns here.
        if (pwdDialog == null) {
            pwdDialog = new PwdKeyboardDialog(this, this);
        }
        pwdDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog when the activity is destroyed, if it still exists.
        if (pwdDialog != null) {
            pwdDialog.dismiss();
        }
    }

    @Override
    public void onForgetPassword() {
        ActivityNavigator.startSlideActivity(ModifyServiceActivity.this, FaceVerifyActivity.class, null, true);
    }

    @Override
    public void onCloseKeyboard() {
        try {
            // Blocks the calling thread for 350 ms before finishing. An interruption is ignored,
            // and finish still runs.
            Thread.sleep(350);
        } catch (InterruptedException e) {
        }
        ModifyServiceActivity.this.finish();
    }
}
