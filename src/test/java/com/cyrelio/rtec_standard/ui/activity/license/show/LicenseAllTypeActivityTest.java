package com.cyrelio.rtec_standard.ui.activity.license.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppSettings;

/** The licence-category menu: rows follow the region code, rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class LicenseAllTypeActivityTest {

    private static Intent next(LicenseAllTypeActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rowsFollowRegionAndOpenTheirScreens() {
        ProvinceSupport province = new ProvinceSupport();
        province.setCode(540000);
        AppSettings.setCurrentProvince(province);
        AppSettings.setToken("");

        LicenseAllTypeActivity a = Robolectric.buildActivity(LicenseAllTypeActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.llOther.getVisibility());
        assertEquals(View.VISIBLE, a.llShipBusiness.getVisibility());

        // logged out: a licence-type row and the charter row go to login
        a.findViewById(R.id.ll_port_business).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.ll_charter).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());

        // logged in: the row's type travels as License_type; charter opens its list
        AppSettings.setToken("t");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        a.findViewById(R.id.ll_ship_nationality).performClick();
        Intent type = next(a);
        assertEquals(LicenseOtherTypeActivity.class.getName(), type.getComponent().getClassName());
        assertEquals("shipNationality", type.getStringExtra("License_type"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        a.findViewById(R.id.ll_charter).performClick();
        assertEquals(LicenseCharterListActivity.class.getName(), next(a).getComponent().getClassName());

        // the main three open without a login check; back closes
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        a.findViewById(R.id.ll_job).performClick();
        assertEquals(LicenseJobActivity.class.getName(), next(a).getComponent().getClassName());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.tv_title_go_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, a.isFinishing());
    }
}
