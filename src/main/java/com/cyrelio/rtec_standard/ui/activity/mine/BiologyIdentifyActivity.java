/*
 * Settings screen that turns fingerprint-as-service-password on or off. A toggle change reaches
 * onFingerChange(boolean): turning on checks the hardware, then enrolled fingerprints, then asks
 * for the service password in PwdKeyboardDialog; a valid password opens FingerprintAuthDialog,
 * whose onSuccess saves the on state. Turning off opens BiologyIdentifyDialog, whose answer
 * reaches BiologyFingerCloseCallback. The field fingerprintOpen is the state the toggle is
 * compared with, and each path that gives up puts the toggle back to match it.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.os.Build;
import android.os.Bundle;
import android.widget.ToggleButton;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.view.PwdKeyboardDialog;

import app.base.BaseActivity;
import app.base.BaseApplication;
import app.base.BasePresenter;
import app.certificate.FingerprintUtil;
import app.dialog.BiologyIdentifyDialog;
import app.dialog.BiologySettingDialog;
import app.dialog.FingerprintAuthDialog;
import app.mine.ServerPasswordPresenter;
import app.mine.listener.BiologyFingerResultCallback;
import app.mine.listener.BiologyIdentifySettingsCallback;
import app.mine.listener.BiologyPwdListener;
import app.prefs.PreferenceHelper;
import app.util.UserUtils;
import home.view.HomeBindView;

/**
 * 生物识别: fingerprint as the service password, on or off. Turning it on takes the service
 * password and then a fingerprint; turning it off asks for a confirmation. The state is the
 * "is_finger_print_open" preference.
 */
public class BiologyIdentifyActivity extends BaseActivity<ServerPasswordPresenter> implements HomeBindView, FingerprintAuthDialog.FingerprintListener {

    public ToggleButton toggleFinger;

    /**
     * The state the screen stands for. The callbacks set it before the toggle, so a checked
     * change made from code finds it equal and starts nothing.
     */
    public boolean fingerprintOpen;

    /**
     * Kept from onCreate so the success path and the off-confirmation callback write to the same
     * preferences.
     */
    public PreferenceHelper prefs;

    /**
     * Created once in onCreate and reused every time turning on reaches the password step; its
     * input goes to BiologyPwdListener.
     */
    public PwdKeyboardDialog pwdDialog;

    /**
     * Set only in onServerPasswordValid; onSuccess, onClose and onAuthError use it and so assume
     * that step has already run.
     */
    public FingerprintAuthDialog fingerprintDialog;

    /**
     * Static accessors let the listener and callback classes read and change the state, the
     * preferences and the presenter.
     */
    public static boolean getFingerprintOpen(BiologyIdentifyActivity activity) {
        return activity.fingerprintOpen;
    }

    public static void setFingerprintOpen(BiologyIdentifyActivity activity, boolean open) {
        activity.fingerprintOpen = open;
    }

    public static PreferenceHelper getPrefs(BiologyIdentifyActivity activity) {
        return activity.prefs;
    }

    public static BasePresenter getBasePresenter(BiologyIdentifyActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_biology_identify;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ServerPasswordPresenter();
        presenter.attachView(this);
        prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        // The saved preference is the starting state; the toggle is set to match it next.
        fingerprintOpen = prefs.getBoolean("is_finger_print_open");
        // Should this fire the checked listener, the value equals fingerprintOpen and
        // onFingerChange returns at once.
        toggleFinger.setChecked(fingerprintOpen);
        pwdDialog = new PwdKeyboardDialog(this, new BiologyPwdListener(this));
    }

    public void goBack() {
        startSlideActivity();
    }

    /**
     * A tap on the row flips the toggle, which reports through onFingerChange(boolean).
     */
    public void onFingerChange() {
        // Flipping the toggle from code reports through the same checked listener as a direct tap.
        toggleFinger.setChecked(!toggleFinger.isChecked());
    }

    public void onFingerChange(boolean isChecked) {
        // Changes made from code to bring the toggle back in line, such as the ones below, arrive
        // here with the value already equal to fingerprintOpen and stop.
        if (isChecked == fingerprintOpen) {
            return;
        }
        if (isChecked) {
            if (!FingerprintUtil.isHardwareDetected(this)) {
                showToast("该设备不支持指纹识别");
                // Without fingerprint hardware the toggle goes back to the saved state, and the
                // re-entrant call stops at the guard.
                toggleFinger.setChecked(fingerprintOpen);
            } else if (!FingerprintUtil.hasEnrolledFingerprint(this)) {
                // The toggle is put back before the settings dialog opens, so the screen stays off
                // while the user goes to enroll a fingerprint.
                toggleFinger.setChecked(fingerprintOpen);
                BiologySettingDialog biologySettingDialog = new BiologySettingDialog();
                biologySettingDialog.setListener(new BiologyIdentifySettingsCallback(this, biologySettingDialog));
                biologySettingDialog.show(getSupportFragmentManager(), null);
            } else {
                // While the password is pending the toggle stays checked but fingerprintOpen stays
                // false; it turns true only in onSuccess.
                pwdDialog.show();
            }
        } else {
            // Turning off: the toggle already shows off but fingerprintOpen stays true until the
            // dialog's callback decides.
            BiologyIdentifyDialog biologyIdentifyDialog = new BiologyIdentifyDialog();
            biologyIdentifyDialog.setListener(new BiologyFingerCloseCallback(this, biologyIdentifyDialog));
            biologyIdentifyDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onServerPasswordValid() {
        pwdDialog.dismiss();
        // FingerprintAuthDialog is only built on API 23 and above, where the platform fingerprint
        // APIs start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintDialog = new FingerprintAuthDialog(this, false, UserUtils.getUserToken(this));
            fingerprintDialog.setListener(this);
            fingerprintDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onServerPasswordInvalid() {
        // The keypad stays open with its input cleared so the user can type the password again.
        pwdDialog.clearInput();
        showToast(getString(R.string.verify_service_pwd_fail));
    }

    @Override
    public void showServerPasswordError(String message) {
        pwdDialog.clearInput();
        showToast(message);
    }

    /**
     * The fingerprint matched: fingerprint is on in the field, the toggle and the preference.
     */
    @Override
    public void onSuccess() {
        fingerprintDialog.dismiss();
        fingerprintOpen = true;
        toggleFinger.setChecked(fingerprintOpen);
        // The preference is written only here for the on state, after both the password and the
        // fingerprint have passed.
        prefs.putBoolean("is_finger_print_open", fingerprintOpen);
        showToast("恭喜您，已将指纹作为服务密码！");
    }

    @Override
    public void onAuthError() {
        // An authentication error ends the attempt the same way as closing the dialog.
        onClose();
    }

    @Override
    public void onClose() {
        fingerprintDialog.dismiss();
        // The state goes back to off; the toggle change that follows equals the field and starts
        // nothing.
        fingerprintOpen = false;
        toggleFinger.setChecked(fingerprintOpen);
    }

    @Override
    public void onGoPassword() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A keypad dialog still showing when the activity goes away is dismissed, so its window is
        // not left attached to the destroyed activity.
        if (pwdDialog != null && pwdDialog.isShowing()) {
            pwdDialog.dismiss();
        }
    }

    /**
     * BiologyFingerResultCallback sets the state; the dialog, which never closes itself, is
     * dismissed here after either answer.
     */
    public static class BiologyFingerCloseCallback extends BiologyFingerResultCallback {

        /**
         * The dialog this callback closes, held because the dialog does not close itself.
         */
        public final BiologyIdentifyDialog dialog;

        public BiologyFingerCloseCallback(BiologyIdentifyActivity activity, BiologyIdentifyDialog dialog) {
            super(activity);
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            // The parent's handling runs first, then the dialog is dismissed, for both confirm and
            // cancel.
            super.onConfirm();
            dialog.dismiss();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            dialog.dismiss();
        }
    }
}
