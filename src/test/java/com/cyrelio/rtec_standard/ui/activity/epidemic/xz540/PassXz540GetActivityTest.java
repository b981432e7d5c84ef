/*
 * Seeds an approved Tibet application for the logged-in phone and taps the get-pass button. It
 * waits for the next activity, checks it is the obtained-passes list, and checks that one pass now
 * links to the application's certId.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Getting the pass of an approved Tibet application: the server issues it and the screen moves on
 * to the list of obtained passes.
 */
@RunWith(RobolectricTestRunner.class)
public class PassXz540GetActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void getsThePassOfAnApprovedApplication() throws Exception {
        StandInServer server = PassScreens.login();
        JsonObject application = PassScreens.application(server, "藏A1001", "540102199001011234");
        // The certId, XIZANG-A plus the store id, is the key the issued pass points back to
        // through _application.
        String applicationId = application.get("certId").getAsString();
        PassXz540GetActivity activity = Robolectric.buildActivity(PassXz540GetActivity.class).setup().get();

        AppRun.click(AppRun.shown(activity, "领取通行证"));
        // The issue happens through a server call, so the test waits for the next activity before
        // checking the store.
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassXz540ObtainActivity.class.getName(), next.getComponent().getClassName());
        // A count of exactly one also fails if the pass is issued twice for the same application.
        assertEquals(1, server.stores.passes.where(p -> applicationId.equals(p.get("_application").getAsString())).size());
    }
}
