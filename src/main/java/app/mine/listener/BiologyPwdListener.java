/*
 * Reacts to the password keyboard shown on the biology identify screen. A completed password goes
 * to the ServerPasswordPresenter for verification. Closing the keyboard switches fingerprint off.
 * Forgetting the password opens FaceVerifyActivity.
 */
package app.mine.listener;

import app.mine.ServerPasswordPresenter;
import app.navigation.ActivityNavigator;

import com.cyrelio.rtec_standard.ui.activity.mine.BiologyIdentifyActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity;
import com.cyrelio.rtec_standard.ui.view.PwdKeyboardDialog;

public class BiologyPwdListener implements PwdKeyboardDialog.KeyboardListener {


    public final BiologyIdentifyActivity activity;

    public BiologyPwdListener(BiologyIdentifyActivity activity) {
        this.activity = activity;
    }

    /**
     * The cast requires the activity's base presenter to be a ServerPasswordPresenter; any other
     * presenter type throws ClassCastException.
     */
    @Override
    public void onPasswordComplete(String pwd) {
        ((ServerPasswordPresenter) BiologyIdentifyActivity.getBasePresenter(activity)).verifyServerPassword(pwd);
    }

    @Override
    public void onCloseKeyboard() {
        // Unlike BiologyFingerResultCallback, this path changes the flag and the toggle but writes
        // nothing to the "is_finger_print_open" preference.
        BiologyIdentifyActivity.setFingerprintOpen(activity, false);
        activity.toggleFinger.setChecked(BiologyIdentifyActivity.getFingerprintOpen(activity));
    }

    @Override
    public void onForgetPassword() {
        ActivityNavigator.startSlideActivity(activity, FaceVerifyActivity.class, null, true);
    }
}
