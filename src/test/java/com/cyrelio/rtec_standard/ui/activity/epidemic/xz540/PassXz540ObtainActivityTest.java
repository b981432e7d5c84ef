/*
 * Seeds an application and has PassXz540GetActivity issue its pass, then counts the passes stored
 * for the phone. It opens the obtained list and waits for the adapter to match that count.
 * Clicking the first row must start the detail screen with that row's certId.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The obtained passes are listed from the server; a row opens its detail by certId.
 */
@RunWith(RobolectricTestRunner.class)
public class PassXz540ObtainActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void listsPassesAndOpensOne() throws Exception {
        StandInServer server = PassScreens.login();
        PassScreens.application(server, "藏A1002", "540102199001011235");
        PassXz540GetActivity get = Robolectric.buildActivity(PassXz540GetActivity.class).setup().get();
        // apply() is called directly, without tapping the button, and the wait below lets the
        // issue finish.
        get.apply();
        AppRun.until(() -> shadowOf(get).peekNextStartedActivity() != null);
        // Counted after the issue completes, so the figure includes the new pass and any this
        // phone already held.
        int mine = server.stores.passes.of(AppRun.PHONE).size();

        PassXz540ObtainActivity activity = Robolectric.buildActivity(PassXz540ObtainActivity.class).setup().get();
        // The list loads from the server after the screen opens, so the count is awaited rather
        // than read at once.
        AppRun.until(() -> activity.adapter.getItemCount() == mine);
        assertEquals(View.GONE, activity.llNoData.getVisibility());

        activity.onItemClick(activity.adapter.items.get(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassXz540DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must carry the clicked item's own certId.
        assertEquals(activity.adapter.items.get(0).getCertId(), detail.getStringExtra("certId"));
    }
}
