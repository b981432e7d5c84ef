/*
 * Starts the shared server, stores Hunan as the current province and opens HomeMoreActivity. It
 * waits until the adapter holds the two categories loaded for that province, checks the first, and
 * expects the back arrow to finish the screen.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.StandInServer;

/**
 * "More" lists the current province's government affairs, one row per category; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreActivityTest {

    @Test
    public void listsTheProvinceAffairs() throws Exception {
        // Called only for its effect: the first call starts the server and points the JVM at it,
        // before the screen makes requests.
        StandInServer.shared();
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());

        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        AppRun.until(() -> activity.homeConfigAdapter.getItemCount() == 2);
        assertEquals("从业资格", activity.homeConfigAdapter.items.get(0).getCategoryName());

        AppRun.click(activity.findViewById(R.id.tv_title_go_back));
        assertTrue(activity.isFinishing());
    }
}
