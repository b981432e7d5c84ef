/*
 * Handles the two answers of the fingerprint dialog. Confirm turns fingerprint off and cancel
 * turns it on. Each branch updates the activity's flag, mirrors it into the toggleFinger switch
 * and saves it under "is_finger_print_open".
 */
package app.mine.listener;

import app.dialog.BiologyIdentifyDialog;

import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity;

public class BiologyFingerResultCallback implements BiologyIdentifyDialog.Listener {

    public final BiologyIdentifyActivity activity;

    public BiologyFingerResultCallback(BiologyIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The flag is set first, and the toggle and the saved preference both read it back, so all
        // three hold the same value.
        BiologyIdentifyActivity.setFingerprintOpen(activity, false);
        activity.toggleFinger.setChecked(BiologyIdentifyActivity.getFingerprintOpen(activity));
        BiologyIdentifyActivity.getPrefs(activity).putBoolean("is_finger_print_open", BiologyIdentifyActivity.getFingerprintOpen(activity));
    }

    @Override
    public void onCancel() {
        BiologyIdentifyActivity.setFingerprintOpen(activity, true);
        activity.toggleFinger.setChecked(BiologyIdentifyActivity.getFingerprintOpen(activity));
        BiologyIdentifyActivity.getPrefs(activity).putBoolean("is_finger_print_open", BiologyIdentifyActivity.getFingerprintOpen(activity));
    }
}
