/*
 * Seeds five portOperation licences for the logged-in phone, four valid and one with status 3,
 * plus one granted from another number. It then opens LicenseOtherTypeActivity for that type and
 * checks each section once the content is visible: "mine" shows three of four with "more", granted
 * shows one row with its matter, managed is hidden, and cancelled holds the status-3 row. Clicking
 * "more" starts LicenseOtherListActivity with the type code and title index 5.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** One other licence type: four sections from the server, "more" opens the section's list. */
@RunWith(RobolectricTestRunner.class)
public class LicenseOtherTypeActivityTest {

    @Test
    public void showsSectionsAndOpensList() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        // Four valid rows is one more than the section shows, which is why "more" must appear.
        for (int i = 1; i <= 4; i++) {
            ShowScreens.licence(server, AppRun.PHONE, "portOperation", "港" + i, 1);
        }
        ShowScreens.licence(server, AppRun.PHONE, "portOperation", "旧港", 3);
        ShowScreens.grantedLicence(server, "portOperation", "委托港");

        Intent intent = new Intent().putExtra("License_type", "portOperation");
        LicenseOtherTypeActivity a = Robolectric.buildActivity(LicenseOtherTypeActivity.class, intent).setup().get();
        assertEquals("港口经营许可证", a.tvTitle.getText().toString());
        // Waits on both conditions before rows are counted.
        AppRun.until(() -> a.content.getVisibility() == View.VISIBLE && a.llBusinessMy.getChildCount() > 0);

        // mine: first page of 3 of 4, so "more" shows
        assertEquals(3, a.llBusinessMy.getChildCount());
        assertEquals(View.VISIBLE, a.tvMoreMy.getVisibility());
        // The text joins a label with businessId, which ShowScreens builds as "B-" plus the name,
        // here B-港1.
        assertEquals("业户名称：B-港1", ((TextView) a.llBusinessMy.getChildAt(0).findViewById(R.id.tv_id)).getText().toString());
        // granted: one row with its matter; managed: none; cancelled: the status-3 row with its badge
        assertEquals(1, a.llBusinessAuth.getChildCount());
        assertEquals("委托事项：年审", ((TextView) a.llBusinessAuth.getChildAt(0).findViewById(R.id.tv_auth_matter)).getText().toString());
        // With a single granted row, that section's "more" is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.tvMoreAuth.getVisibility());
        assertEquals(View.GONE, a.flBusinessTitleManage.getVisibility());
        assertEquals(1, a.llBusinessCancel.getChildCount());
        // The status-3 row carries its status badge inside the cancelled section.
        assertEquals(View.VISIBLE, a.llBusinessCancel.getChildAt(0).findViewById(R.id.ll_item_road_status).getVisibility());
        assertEquals(View.GONE, a.ll404.getVisibility());

        // Only the "mine" section's "more" is visible at this point, so the click opens the list
        // for that section.
        AppRun.click(AppRun.shown(a, "更多"));
        Intent list = shadowOf(a).getNextStartedActivity();
        assertEquals(LicenseOtherListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("portOperation", list.getStringExtra("License_type"));
        assertEquals(5, list.getIntExtra("License_type_title", 0));
    }
}
