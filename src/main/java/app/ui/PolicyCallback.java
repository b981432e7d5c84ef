/*
 * Handles the privacy policy dialog for SplashActivity. Confirming stores private_policy_show as
 * true in preferences before delayMainNavigation runs, and cancelling finishes the activity.
 */
package app.ui;

import com.cyrelio.rtec_standard.ui.activity.SplashActivity;

import agreement.dialog.PrivacyPolicyDialog;
import app.prefs.PreferenceHelper;

public class PolicyCallback implements PrivacyPolicyDialog.PrivacyListener {

    private final SplashActivity activity;

    public PolicyCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        PreferenceHelper.forContext(activity).putBoolean("private_policy_show", true);
        activity.delayMainNavigation();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
