/*
 * Seeds an approved Tibet application and uses PassXz540GetActivity.apply to have the server issue
 * its pass. It then opens the detail screen with the application's certId and pass_is_apply_key
 * true and checks the shown fields against the stored pass. Last, it ends the pass through the
 * confirm dialog and checks realStatus, the started screen and the dialog's removal.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import agreement.dialog.MessageDialogFragment;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * A pass opened from the application list is shown from the server; ending it marks it ended on
 * the server and goes back to the application list.
 */
@RunWith(RobolectricTestRunner.class)
public class PassXz540DetailActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void showsAndEndsThePass() throws Exception {
        StandInServer server = PassScreens.login();
        JsonObject application = PassScreens.application(server, "藏A1003", "540102199001011236");
        // PassScreens.application sets certId to XIZANG-A plus the row's store id after adding it,
        // so this is the seeded row's own id.
        String applicationId = application.get("certId").getAsString();
        PassXz540GetActivity get = Robolectric.buildActivity(PassXz540GetActivity.class).setup().get();
        get.apply();
        AppRun.until(() -> shadowOf(get).peekNextStartedActivity() != null);
        // the pass list it opens is not looked at here; the next start read below is the cancel's
        shadowOf(get).getNextStartedActivity();
        // The issued pass is found by _application, which holds the application's certId;
        // realStatus is read later from this same object, so the server's change must land on it.
        JsonObject pass = server.stores.passes.where(p -> applicationId.equals(p.get("_application").getAsString())).get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassXz540DetailActivity.class)
                .putExtra("certId", applicationId).putExtra("pass_is_apply_key", true);
        PassXz540DetailActivity activity = Robolectric.buildActivity(PassXz540DetailActivity.class, intent).setup().get();
        // The QR surface is set once the detail load completes, so the text fields are read only
        // after it.
        AppRun.until(() -> activity.surfaceQrCode != null);
        // tvName shows the pass's certId and tvDate the seeded 2099-12-31 expiry.
        assertEquals(pass.get("certId").getAsString(), activity.tvName.getText().toString());
        assertEquals("2099-12-31", activity.tvDate.getText().toString());
        assertTrue(activity.btnCancel.isEnabled());

        AppRun.click(AppRun.shown(activity, "结束通行证任务"));
        // The confirm dialog is found by its tag dialog1 and confirmed with its right button.
        MessageDialogFragment dialog = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog1");
        AppRun.click(dialog.getView().findViewById(R.id.btn_right));
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // Ending the pass must leave realStatus at 2 on the stored pass.
        assertEquals(2, pass.get("realStatus").getAsInt());
        assertEquals(PassXz540ApplyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The dialog must be dismissed once the list screen has been started.
        assertFalse(dialog.isAdded());
    }
}
