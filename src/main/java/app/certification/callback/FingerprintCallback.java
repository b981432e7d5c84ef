/*
 * Listens to the fingerprint dialog on the service-password screen. Success stores a flag and
 * closes the screen, while an auth error or closing the dialog falls back to showing the password
 * dialog.
 */
package app.certification.callback;

import com.cyrelio.rtec_standard.ui.activity.certification.SetServicePwdActivity;

import app.base.BaseApplication;
import app.dialog.FingerprintAuthDialog;
import app.prefs.PreferenceHelper;

public class FingerprintCallback implements FingerprintAuthDialog.FingerprintListener {
    public final SetServicePwdActivity activity;

    public FingerprintCallback(SetServicePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.fingerprintDialog.dismiss();
        activity.showToast("恭喜您，已将指纹作为服务密码！");
        PreferenceHelper preferenceHelper = PreferenceHelper.forContext(BaseApplication.getInstance());
        // is_finger_print_open is written through the application instance, so the flag sits in
        // app-wide preferences rather than being tied to this activity.
        preferenceHelper.putBoolean("is_finger_print_open", true);
        activity.finish();
    }

    @Override
    public void onAuthError() {
        activity.fingerprintDialog.dismiss();
        activity.pwdDialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void onClose() {
        activity.fingerprintDialog.dismiss();
        activity.pwdDialog.show(activity.getSupportFragmentManager(), null);
    }

    @Override
    public void onGoPassword() {

    }
}
