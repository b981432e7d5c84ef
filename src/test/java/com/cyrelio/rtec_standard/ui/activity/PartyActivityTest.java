package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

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
        assertTrue(waitFor(() -> activity.rvParty.getAdapter() != null));
        assertEquals(3, activity.rvParty.getAdapter().getItemCount());
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
