package com.cyrelio.rtec_standard.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyrelio.rtec_standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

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
        StandInServer.shared();
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());

        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        assertTrue(waitFor(() -> activity.homeConfigAdapter.getItemCount() == 2));
        assertEquals("从业资格", activity.homeConfigAdapter.items.get(0).getCategoryName());

        activity.findViewById(R.id.tv_title_go_back).performClick();
        // lets ButterKnife's click debouncing re-enable clicks before the looper is reset
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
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
