/*
 * One test walks the licence-category menu in a fixed order, because the AppSettings token it
 * changes is shared state. With the current province set, the other and ship-business rows are
 * visible. With no token, a licence-type row and the charter row start LoginActivity. After a
 * token is set, a type row starts LicenseOtherTypeActivity with its type code, the charter row
 * starts LicenseCharterListActivity, and the job row starts LicenseJobActivity. Finally the back
 * row finishes the activity.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrelio.rtec_standard.testing.AppRun;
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

    /**
     * Runs the queued main-looper tasks first, so a click handler posted there has started its
     * activity. It then pops the next started intent from the shadow. Each call consumes one
     * intent, and it returns null when none is queued.
     */
    private static Intent next(LicenseAllTypeActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void rowsFollowRegionAndOpenTheirScreens() throws Exception {
        ProvinceSupport province = new ProvinceSupport();
        province.setCode(540000);
        AppSettings.setCurrentProvince(province);
        // The token is set before the activity is built; the first two clicks below expect
        // LoginActivity while it holds this value.
        AppSettings.setToken("");

        LicenseAllTypeActivity a = Robolectric.buildActivity(LicenseAllTypeActivity.class).setup().get();
        // Both rows are expected visible with the province code set just above.
        assertEquals(View.VISIBLE, a.llOther.getVisibility());
        assertEquals(View.VISIBLE, a.llShipBusiness.getVisibility());

        // logged out: a licence-type row and the charter row go to login
        AppRun.click(AppRun.shown(a, "港口经营许可证"));
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        AppRun.click(AppRun.shown(a, "包车客运标志牌"));
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());

        // logged in: the row's type travels as License_type; charter opens its list
        AppSettings.setToken("t");
        // Moves the main looper clock on one second and runs what comes due; each later click is
        // separated from the last in the same way.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRun.click(AppRun.shown(a, "船舶国籍证书"));
        Intent type = next(a);
        assertEquals(LicenseOtherTypeActivity.class.getName(), type.getComponent().getClassName());
        // The row's type code travels under the extra key License_type, the same key
        // LicenseOtherTypeActivityTest starts that screen with.
        assertEquals("shipNationality", type.getStringExtra("License_type"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRun.click(AppRun.shown(a, "包车客运标志牌"));
        assertEquals(LicenseCharterListActivity.class.getName(), next(a).getComponent().getClassName());

        // the main three open without a login check; back closes
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppRun.click(AppRun.shown(a, "从业资格证"));
        assertEquals(LicenseJobActivity.class.getName(), next(a).getComponent().getClassName());
        // The activity is checked as still running before back is clicked, so the final check
        // shows the back row is what finished it.
        assertFalse(a.isFinishing());
        AppRun.click(AppRun.shown(a, "返回"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, a.isFinishing());
    }
}
