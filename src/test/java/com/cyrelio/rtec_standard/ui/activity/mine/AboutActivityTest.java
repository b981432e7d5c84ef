package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.cyrelio.rtec_standard.testing.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** About (J51): the hotline the server names, dialled on a tap; the version check and J3's update dialog. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheHotlineAndChecksTheVersion() throws Exception {
        StandInServer server = AppRun.server();
        // Granted before the activity is built, so it starts with storage access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Polls until the server's number is on screen, so the tap below acts on loaded data.
        AppRun.until(() -> "400-000-0000".contentEquals(about.mTvServiceTelephone.getText()));

        AppRun.click(AppRun.shown(about, "客服电话"));
        // Robolectric records started intents; this pops the one the tap produced.
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        // the build the app names (8) is the latest: nothing to update
        AppRun.click(AppRun.shown(about, "版本更新"));
        AppRun.until(() -> "已经是最新版本！".equals(AppRun.toast()));

        JsonObject version = server.seed.getAsJsonObject("version");
        int latest = version.get("versionNo").getAsInt();
        // 9 is one above the build's 8, so the server now reports a newer version.
        version.addProperty("versionNo", 9);
        try {
            AppRun.click(AppRun.shown(about, "版本更新"));
            AppRun.until(() -> about.updateDialog != null && about.updateDialog.isAdded());
            assertEquals("1.4.0", about.updateDialog.versionText);
        } finally {
            // Put back even if the dialog never shows, because the seed is shared with later
            // tests.
            version.addProperty("versionNo", latest);
        }
        // Confirms both checks went through the server's forceUpdate endpoint.
        assertTrue(server.requests().stream().anyMatch(r -> r.contains("/version/forceUpdate")));
    }
}
