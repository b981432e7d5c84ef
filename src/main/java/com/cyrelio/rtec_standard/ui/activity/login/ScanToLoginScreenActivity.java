/*
 * Confirms a login for a scanned QR code. onCreate reads the code from the intent and, if it is
 * present, sends it to the presenter with the phone number stored in preferences. The response
 * supplies temporaryToken through onTokenReceived. Confirm sends the token and code back, and the
 * page closes on a successful confirmation or on cancel.
 */
package com.cyrelio.rtec_standard.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnClick;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.login.request.ScanToLoginConfirmRequest;
import com.cyrelio.rtec_standard.model.login.request.ScanToLoginRequest;
import com.cyrelio.rtec_standard.model.login.response.ScanToLoginResponse;

import app.base.BaseApplication;
import app.base.BaseActivity;
import app.prefs.PreferenceHelper;
import app.login.presenter.ScanToLoginPresenter;
import login.view.ScanToLoginView;

/**
 * 扫码登录
 *
 */
public class ScanToLoginScreenActivity extends BaseActivity<ScanToLoginPresenter> implements ScanToLoginView {

    /**
     * Set only from the launching intent; when it is empty, no scan request is sent and confirm
     * can only warn.
     */
    public String qrCode;

    /**
     * Filled by onTokenReceived from the first request's response; it stays null until that
     * response arrives.
     */
    public String temporaryToken;


    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_to_login_screen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ScanToLoginPresenter();
        presenter.attachView(this);
        qrCode = getIntent().getStringExtra("license_qr_code");
        if (!TextUtils.isEmpty(qrCode)) {
            ScanToLoginRequest request = new ScanToLoginRequest();
            request.setQrCode(qrCode);
            // The login name is the PHONE_NO value read from preferences through the application
            // instance.
            request.setLoginName(PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("PHONE_NO"));
            presenter.scanToLogin(request);
        }
    }

    @OnClick({R.id.tv_login})
    public void onConfirm() {
        // Both values must be non-empty. If the token has not arrived yet, or no scan request was
        // sent, tapping confirm only shows the no-permission toast.
        if (TextUtils.isEmpty(temporaryToken)||TextUtils.isEmpty(qrCode)) {
            showToast("该用户没有访问权限");
        } else {
            ScanToLoginConfirmRequest request = new ScanToLoginConfirmRequest();
            request.setTemporaryToken(temporaryToken);
            request.setQrCode(qrCode);
            presenter.confirmScanLogin(request);
        }
    }

    @OnClick({R.id.tv_cancel})
    public void onCancel() {
        finish();
    }

    @Override
    public void onNoticeReceived(String message) {
    }

    @Override
    public void onTokenReceived(ScanToLoginResponse response) {
        temporaryToken = response.getTemporaryToken();
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void onConfirmSuccess(String message) {
        showToast(message);
        // The page closes only after a confirmed login; onRequestFailed shows the error and keeps
        // the page open.
        finish();
    }
}
