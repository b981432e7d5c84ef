/*
 * Checks the driver rest station's consent screen against StandInServer, signing in by putting an
 * account token into preferences instead of going through the login screens. The screen must show
 * its title and load the channel's response. The agree tap must then start WebActivity with the
 * station URL and the header hidden, and the server must end up with exactly one consent, marked
 * agreed, and one entry for the user. The server work is asynchronous, so the test polls with
 * AppRun.until instead of asserting at once.
 */
package com.cyrelio.rtec_standard.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import standin.server.StandInServer;

/**
 * The driver rest station authorisation loads the channel's addresses; "agree" records the consent
 * and the entry on the server and opens the station's page without a header.
 */
@RunWith(RobolectricTestRunner.class)
public class PsychologyActivityTest {

    @Test
    public void agreeingOpensTheDriverStation() throws Exception {
        StandInServer server = StandInServer.shared();
        // Opens a session for the user directly on the server; its token is stored under "TOKEN"
        // on the next line so requests from the screen carry it.
        String token = server.accounts.open(server.accounts.user("13800000000")).token;
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("TOKEN", token);

        Intent intent = new Intent(BaseApplication.getInstance(), PsychologyActivity.class).putExtra("type", "driver");
        PsychologyActivity activity = Robolectric.buildActivity(PsychologyActivity.class, intent).setup().get();
        assertEquals("驾驶员温心驿站服务授权", activity.mTvContentTitle.getText().toString());
        // The addresses arrive asynchronously, so reading them before response is set would fail
        // on null.
        AppRun.until(() -> activity.response != null);
        assertEquals("https://service.example/driver-station/privacy", activity.response.getPrivacyUrl());

        AppRun.click(activity.findViewById(R.id.tv_agree));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://service.example/driver-station/index", web.getStringExtra("URL"));
        assertTrue(web.getBooleanExtra("HEADER_HIDDEN", false));
        // Both records are polled together because the agree tap sends them asynchronously;
        // requiring exactly one of each also catches a duplicate submission.
        AppRun.until(() -> server.stores.table("thirdPartConsents").of("13800000000").size() == 1
                && server.stores.table("thirdPartEntries").of("13800000000").size() == 1);
        // The stored consent keeps "isAgree" as the string "1", so it is read with getAsString.
        assertEquals("1", server.stores.table("thirdPartConsents").of("13800000000").get(0).get("isAgree").getAsString());
    }
}
