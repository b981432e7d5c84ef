/*
 * Collects a service password twice and submits both entries, then marks the user as real-name
 * verified. The confirming flag and firstPassword make up a two-stage entry: the first completed
 * input is stored and the title changes to confirmation, and the second sends both to the
 * presenter. Presenter callbacks reset the form on errors; on submission the screen may offer a
 * fingerprint dialog and always sets the verified flag. Opening the screen closes the earlier
 * ID-card and face-detection screens.
 */
package com.cyrelio.rtec_standard.ui.activity.certification;

import android.os.Build;
import android.os.Bundle;

import com.cyrelio.basemodule.view.StepView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.UpdateRealNameStatus;
import com.cyrelio.rtec_standard.ui.view.InputPwdView;

import app.base.ActivityStack;
import app.base.BaseActivity;
import app.base.BaseApplication;
import app.certificate.FingerprintUtil;
import app.certification.callback.FingerprintCallback;
import app.certification.callback.ServicePwdCallback;
import app.certification.callback.SettingsDialogCallback;
import app.dialog.BiologySettingDialog;
import app.dialog.FingerprintAuthDialog;
import app.dialog.FingerprintDialog;
import app.prefs.PreferenceHelper;
import app.rxbus.RxBus;
import agreement.dialog.CommonDialog;
import login.account.PasswordPresenter;
import mine.views.CertificationView;

import java.util.Arrays;

/**
 * 设置服务密码
 */
@Deprecated
public class SetServicePwdActivity extends BaseActivity<PasswordPresenter>
        implements CertificationView, InputPwdView.PasswordCompleteListener {

    public InputPwdView mInputPwdView;

    public StepView mSvBase;

    public String[] stepNames = {"身份证上传", "人脸识别", "设置服务密码"};

    /**
     * False while the first entry is typed and true during confirmation; every reset path sets it
     * back to false.
     */
    public boolean confirming = false;
    /**
     * Set only when showSubmitting detects fingerprint hardware; showConfirmDialog dismisses it,
     * so it must not run before that.
     */
    public FingerprintDialog pwdDialog;
    /**
     * Holds the first entry until the confirmation is submitted; showIdError and onBackPressed
     * clear it to an empty string.
     */
    public String firstPassword;
    public FingerprintAuthDialog fingerprintDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_service_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PasswordPresenter();
        presenter.attachView(this);
        initView();
        // Both earlier steps are closed here, so back navigation cannot return to them.
        finishPriorSteps();
        mSvBase.setIndicateSteps(Arrays.asList(stepNames));
        mSvBase.setProgress(3, 3);
    }

    public final void initView() {
        mInputPwdView.setClickListener(this);
        mInputPwdView.setTitleTip(getString(R.string.service_pwd_tip));
    }

    @Override
    public String getScreenName() {
        return "code_page";
    }

    /**
     * 关闭上一步的上传身份证页和人脸识别页
     */
    public final void finishPriorSteps() {
        ActivityStack.getInstance().finishActivity(UpLoadIdCardActivity.class);
        ActivityStack.getInstance().finishActivity(FaceDetectActivity.class);
    }

    @Override
    public void onPasswordComplete(String text) {
        if (confirming) {
            // Second completion: both entries go to the presenter without any local comparison.
            presenter.submitServerPassword(firstPassword, text);
        } else {
            // First completion: keep the text and switch the same input view to confirmation.
            firstPassword = text;
            confirming = true;
            mInputPwdView.setTitle(getString(R.string.input_service_pwd_confirm));
            mInputPwdView.clearInput();
        }
    }

    @Override
    public void showBankError(String text) {
        // Unlike showIdError, this keeps firstPassword, but confirming becomes false, so the next
        // completion overwrites it.
        showToast(text);
        mInputPwdView.clearInput();
        mInputPwdView.setTitle(getString(R.string.input_service_pwd));
        confirming = false;
    }

    @Override
    public void showIdError(String text) {
        showToast(text);
        firstPassword = "";
        mInputPwdView.clearInput();
        mInputPwdView.setTitle(getString(R.string.input_service_pwd));
        confirming = false;
    }

    @Override
    public void resetForm() {
        showToast(getString(R.string.pwd_not_equal));
        mInputPwdView.clearInput();
        mInputPwdView.setTitle(getString(R.string.input_service_pwd));
        confirming = false;
    }

    @Override
    public void showSubmitting() {
        // The fingerprint dialog is optional; onRealNameVerified runs either way, so the verified
        // flag is stored even without the hardware.
        if (FingerprintUtil.isHardwareDetected(this)) {
            pwdDialog = new FingerprintDialog();
            pwdDialog.setListener(new ServicePwdCallback(this));
            pwdDialog.show(getSupportFragmentManager(),null);
        }
        onRealNameVerified();
    }

    @Override
    public void finishCertification() {

    }

    public final void showConfirmDialog() {
        BiologySettingDialog biologySettingDialog = new BiologySettingDialog();
        biologySettingDialog.setListener(new SettingsDialogCallback(this, biologySettingDialog));
        // The fingerprint dialog is closed before the biometric settings dialog opens.
        pwdDialog.dismiss();
        biologySettingDialog.show(getSupportFragmentManager(), null);
    }

    public final void onRealNameVerified() {
        showToast(getString(R.string.real_name_success));
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("REAL_NAME_STATUS",
                "1");
        RxBus.getInstance().post(new UpdateRealNameStatus());
    }

    public final void showFingerprintDialog() {
        // Below API 23 nothing is shown and no listener is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintDialog = new FingerprintAuthDialog(this, false, "SetServicePwdActivity");
            fingerprintDialog.setListener(new FingerprintCallback(this));
            fingerprintDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onBackPressed() {
        // The first entry is discarded on every back press, in both branches.
        firstPassword = "";
        // During confirmation, back returns to the first entry instead of leaving the screen.
        if (confirming) {
            mInputPwdView.clearInput();
            mInputPwdView.setTitle(getString(R.string.input_service_pwd));
            confirming = false;
        } else {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.create();
            // Non-cancelable, so only the two buttons close the quit dialog, and only the positive
            // one finishes the activity.
            commonDialog.setCancelable(false);
            commonDialog.setTitle(getString(R.string.quit_real_name));
            commonDialog.setNegativeButton(getString(R.string.back), R.color.blue, v -> {
                commonDialog.dismiss();
            });
            commonDialog.setPositiveButton(getString(R.string.sure), R.color.white, v -> {
                commonDialog.dismiss();
                finish();
            });
            commonDialog.show();
        }
    }

    public void onClickBack() {
        onBackPressed();
    }

}
