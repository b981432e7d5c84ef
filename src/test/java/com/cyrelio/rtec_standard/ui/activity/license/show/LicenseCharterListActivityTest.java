/*
 * Seeds three charter licences on the server, two for the logged-in phone and one for another
 * number, then opens LicenseCharterListActivity and waits for its total to load. Only the two rows
 * of the logged-in user are expected, with ids built by ShowScreens.licence, and the list is shown
 * while the empty and error views stay hidden.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The user's charter licences from the server, paged by 10. */
@RunWith(RobolectricTestRunner.class)
public class LicenseCharterListActivityTest {

    @Test
    public void listsCharters() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        ShowScreens.licence(server, AppRun.PHONE, "charter", "包车一", 1);
        ShowScreens.licence(server, AppRun.PHONE, "charter", "包车二", 1);
        // Owned by another number, so it must not count toward total or appear in the adapter.
        ShowScreens.licence(server, "13900000000", "charter", "别人的包车", 1);

        LicenseCharterListActivity a = Robolectric.buildActivity(LicenseCharterListActivity.class).setup().get();
        AppRun.until(() -> a.total > 0);

        assertEquals(2, a.total);
        assertEquals(2, a.adapter.getItemCount());
        assertEquals("charter-包车一", a.adapter.items.get(0).getCertId());
        // ShowScreens builds certId as certType plus "-" plus name, and businessId as "B-" plus
        // name, which gives these two expected values.
        assertEquals("B-包车二", a.adapter.items.get(1).getBusinessId());
        assertEquals(View.VISIBLE, a.refreshLayout.getVisibility());
        assertEquals(View.GONE, a.llNoData.getVisibility());
        assertEquals(View.GONE, a.ll404.getVisibility());
    }
}
