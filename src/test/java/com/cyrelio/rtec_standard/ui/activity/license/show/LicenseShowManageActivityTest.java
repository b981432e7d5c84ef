/*
 * Loads LicenseShowManageActivity for a logged-in user and checks that the saved selection starts
 * as three codes, while the all-types grid holds every entry of LicenseTypeManager.typeMap. It
 * then adds charter from the grid, removes the first selected type and saves. A fresh activity is
 * built to confirm the new order was kept, and the server's request log must show
 * /ec/showCertType.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.license.show.LicenseTypeManager;
import standin.server.StandInServer;

/** Choosing the home-page licence types: load the saved choice, add one, save, read it back. */
@RunWith(RobolectricTestRunner.class)
public class LicenseShowManageActivityTest {

    /**
     * Reads the selected type codes in adapter order, so the assertions compare ordered lists.
     */
    private static List<String> codes(LicenseShowManageActivity a) {
        List<String> out = new ArrayList<>();
        for (com.cyrelio.rtec_standard.model.license.LicenseTypeMode m : a.saveAdapter.getSelectedItems()) {
            out.add(m.getCode());
        }
        return out;
    }

    @Test
    public void addsATypeAndSaves() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);

        LicenseShowManageActivity a = Robolectric.buildActivity(LicenseShowManageActivity.class).setup().get();
        AppRun.until(() -> a.saveAdapter != null);
        assertEquals(java.util.Arrays.asList("qualification", "transportation", "permission"), codes(a));
        assertEquals(LicenseTypeManager.typeMap.size(), a.allAdapter.getItemCount());

        // tapping "charter" in the all-types grid adds it; tapping a selected one removes it
        int charter = new ArrayList<>(LicenseTypeManager.typeMap.keySet()).indexOf("charter");
        a.rvAll.findViewHolderForAdapterPosition(charter).itemView.performClick();
        // Waits until a fourth selected item is laid out before removing the first.
        AppRun.until(() -> a.rvSave.findViewHolderForAdapterPosition(3) != null);
        a.rvSave.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.until(() -> a.rvSave.getAdapter().getItemCount() == 3);
        // Removing qualification from position 0 leaves three codes, with charter appended at the
        // end.
        assertEquals(java.util.Arrays.asList("transportation", "permission", "charter"), codes(a));

        a.findViewById(R.id.tv_save).performClick();
        // Saving is expected to finish the activity; the wait polls until it does.
        AppRun.until(a::isFinishing);

        LicenseShowManageActivity again = Robolectric.buildActivity(LicenseShowManageActivity.class).setup().get();
        AppRun.until(() -> again.saveAdapter != null);
        // A new instance must load the saved order back, not the starting three.
        assertEquals(java.util.Arrays.asList("transportation", "permission", "charter"), codes(again));
        assertTrue(server.requests().toString().contains("/ec/showCertType"));
    }
}
