/*
 * Listens to the service-password dialog. Choosing fingerprint opens the fingerprint dialog if a
 * fingerprint is enrolled and a confirm dialog otherwise; closing finishes the screen.
 */
package app.certification.callback;

import com.cyrelio.rtec_standard.ui.activity.certification.SetServicePwdActivity;

import app.certificate.FingerprintUtil;
import app.dialog.FingerprintDialog;

public class ServicePwdCallback implements FingerprintDialog.FingerprintListener {
    public final SetServicePwdActivity activity;

    public ServicePwdCallback(SetServicePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGoFingerprint() {
        // Enrollment is checked on every call, so a fingerprint enrolled meanwhile counts on the
        // next try.
        if (!FingerprintUtil.hasEnrolledFingerprint(activity)) {
            activity.showConfirmDialog();
        } else {
            activity.showFingerprintDialog();
        }
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
