/*
 * Opens PartyActivity with a title extra against the shared server, with Hunan as the current
 * province. It checks the title and the number of parties loaded into the grid.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseApplication;
import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.StandInServer;

/**
 * The party screen shows its title from the intent and the current province's parties in a grid.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyActivityTest {

    @Test
    public void showsTheProvinceParties() throws Exception {
        StandInServer.shared();
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());

        Intent intent = new Intent(BaseApplication.getInstance(), PartyActivity.class).putExtra("home_party", "党建");
        PartyActivity activity = Robolectric.buildActivity(PartyActivity.class, intent).setup().get();
        assertEquals("党建", activity.tvTitle.getText().toString());
        // The adapter is attached only once the party list has loaded, so the test waits for it.
        // The server's data then gives three parties for this province.
        AppRun.until(() -> activity.rvParty.getAdapter() != null);
        assertEquals(3, activity.rvParty.getAdapter().getItemCount());
    }
}
