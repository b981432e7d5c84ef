/*
 * Covers both directions of the fingerprint switch. Turning it off goes through a confirm dialog,
 * where cancel restores the switch and confirm clears it. The check is made in three places: the
 * toggle, the stored preference, and the activity's static accessor. Turning it on needs a
 * signed-in user whose service password the shared server checks through the keypad dialog. After
 * that the fingerprint dialog appears, and its callback is driven by hand. The server user's
 * password is reset afterwards because the server is shared.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.base.BaseApplication;
import app.dialog.BiologyIdentifyDialog;
import app.dialog.FingerprintAuthCallback;
import app.prefs.PreferenceHelper;
import standin.server.Accounts;
import standin.server.StandInServer;

/**
 * Turning fingerprint off asks first (cancel keeps it on, confirm turns it off); turning it on takes
 * the service password (checked by the stand-in server) and then a finger.
 */
@RunWith(RobolectricTestRunner.class)
public class BiologyIdentifyActivityTest {

    @Test
    public void turningFingerprintOffAsksAndStoresTheAnswer() throws Exception {
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        // Preset to on so the screen opens with the toggle checked.
        prefs.putBoolean("is_finger_print_open", true);

        BiologyIdentifyActivity activity = Robolectric.buildActivity(BiologyIdentifyActivity.class).setup().get();
        assertTrue(activity.toggleFinger.isChecked());

        // cancel: back on everywhere
        activity.toggleFinger.performClick();
        // Finds the confirm dialog fragment the toggle click put up.
        BiologyIdentifyDialog dialog = AppRun.dialog(activity, BiologyIdentifyDialog.class);
        AppRun.click(AppRun.shown(dialog.getView(), "取消"));
        assertTrue(activity.toggleFinger.isChecked());
        assertTrue(prefs.getBoolean("is_finger_print_open"));
        // The static accessor must agree with the toggle and the preference.
        assertTrue(BiologyIdentifyActivity.getFingerprintOpen(activity));

        // confirm, through the row: off everywhere
        AppRun.click(AppRun.shown(activity, "指纹识别"));
        dialog = AppRun.dialog(activity, BiologyIdentifyDialog.class);
        AppRun.click(AppRun.shown(dialog.getView(), "确定"));
        assertFalse(activity.toggleFinger.isChecked());
        assertFalse(prefs.getBoolean("is_finger_print_open"));
        assertFalse(BiologyIdentifyActivity.getFingerprintOpen(activity));
        // Confirming also dismisses the dialog, leaving no fragment behind.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void turningFingerprintOnTakesTheServicePasswordThenAFinger() throws Exception {
        StandInServer server = StandInServer.shared();
        Accounts.User user = server.accounts.user("13800000000");
        // Gives the server a service password for the keypad entry below to match.
        user.servPassword = "123456";
        Accounts.Session session = server.accounts.open(user);
        PreferenceHelper prefs = PreferenceHelper.forContext(BaseApplication.getInstance());
        prefs.putString("TOKEN", session.token);
        prefs.putString("PHONE", "13800000000");
        prefs.putBoolean("is_finger_print_open", false);
        FingerprintManager fingerprints = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager sensor = Shadow.extract(fingerprints);
        sensor.setIsHardwareDetected(true);
        // Hardware present and one enrolled finger, so the fingerprint path is available on this
        // device.
        sensor.setDefaultFingerprints(1);

        try {
            BiologyIdentifyActivity activity = Robolectric.buildActivity(BiologyIdentifyActivity.class).setup().get();
            assertFalse(activity.toggleFinger.isChecked());
            activity.toggleFinger.performClick();
            // Turning on does not switch at once: it first asks for the service password.
            assertTrue(activity.pwdDialog.isShowing());
            // Reuses the keypad helper, which presses each digit's key by its label.
            ModifyServiceActivityTest.keys(activity.pwdDialog.getWindow().getDecorView(), "123456");
            // Polls because the password check goes to the server before the fingerprint dialog
            // opens.
            AppRun.until(() -> activity.fingerprintDialog != null && activity.fingerprintDialog.getView() != null);
            assertFalse(activity.pwdDialog.isShowing());

            // Robolectric has no AndroidKeyStore, so FingerprintUtil's sensor call is skipped; the finger
            // goes to the dialog's callback as the sensor would send it.
            TextView tip = activity.fingerprintDialog.getView().findViewById(R.id.tv_toast);
            new FingerprintAuthCallback(activity.fingerprintDialog, tip).onAuthenticationSucceeded(null);
            // Runs the work the callback posted to the main thread before the state is asserted.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.toggleFinger.isChecked());
            assertTrue(prefs.getBoolean("is_finger_print_open"));
            assertTrue(BiologyIdentifyActivity.getFingerprintOpen(activity));
        } finally {
            // the shared server outlives this test
            user.servPassword = null;
        }
    }
}
