/*
 * Seeds one owned and two granted shipNationality licences, then opens LicenseOtherListActivity
 * with the type code and title index 4 as extras. The title shown follows that index. Only the
 * granted rows are listed, under a header row, so the adapter's item count is one more than its
 * items.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Full list of one section (granted) of one other licence type, from the server. */
@RunWith(RobolectricTestRunner.class)
public class LicenseOtherListActivityTest {

    @Test
    public void listsTheChosenSection() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        ShowScreens.licence(server, AppRun.PHONE, "shipNationality", "自有船", 1);
        // grantedLicence gives every row grantId 7, which is what the check on the second item
        // reads.
        ShowScreens.grantedLicence(server, "shipNationality", "委托船甲");
        ShowScreens.grantedLicence(server, "shipNationality", "委托船乙");

        Intent intent = new Intent()
                .putExtra("License_type", "shipNationality")
                .putExtra("License_type_title", 4);
        LicenseOtherListActivity a = Robolectric.buildActivity(LicenseOtherListActivity.class, intent).setup().get();
        assertEquals("船舶国籍证书", a.title.getText().toString());
        // The adapter is null-checked inside the wait, since it may be unset when polling begins.
        AppRun.until(() -> a.adapter != null && a.adapter.items.size() > 0);

        // only the granted rows, under the title row "委托的" + type title
        assertEquals(2, a.adapter.items.size());
        assertEquals("委托船甲", a.adapter.items.get(0).getName());
        assertEquals(7L, a.adapter.items.get(1).getGrantId());
        // Three items: the two granted rows plus the title row.
        assertEquals(3, a.adapter.getItemCount());
        assertEquals("委托的船舶国籍证书", a.adapter.title);
        assertEquals(2, a.total);
    }
}
