/*
 * Drives the Hebei application list through one Robolectric test. The test waits for the server's
 * page request, then feeds pages straight to showApplyList and steps the listener through
 * load-more and refresh. Each step is followed by a check of the page number, the first-page flag
 * and the item count. It finishes with a row click and the apply button.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassJobs;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApllyItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.epidemic.hb130.listeners.ApplyListRefreshListener;
import standin.server.StandInServer;

/**
 * The Hebei application list asks the server for page 1, pages on through
 * ApplyListRefreshListener, opens a row's pass detail and starts a new application at the
 * enterprise step. Page 1 comes from the stand-in server; the later pages are handed to the screen
 * directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PassHb130ApplyActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void listsPagesAndStartsApplications() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        String phone = AppRun.PHONE;
        PassJobs.approved(server, phone, "hebei", "冀A0000");
        // Counts this phone's Hebei applications in the server table, so the wait below can
        // compare against the server's own total.
        int mine = server.stores.table("passApplications").where(a -> phone.equals(a.get("_owner").getAsString())
                && "hebei".equals(a.get("province").getAsString())).size();
        PassHb130ApplyActivity activity = Robolectric.buildActivity(PassHb130ApplyActivity.class).setup().get();

        assertTrue(AppRun.waitForRequest(server, "/private/uni-server/app/hebei/pass/apply/page"));
        AppRun.until(() -> activity.adapter.getItemCount() == mine);

        // A page-1 delivery replaces whatever the list held, leaving exactly these 2 items and
        // hiding the empty view.
        activity.showApplyList(items("冀A0001", "冀A0002"), 30, 1);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.llNoData.getVisibility());
        ApplyListRefreshListener listener = new ApplyListRefreshListener(activity);
        listener.onLoadMore(activity.refreshLayout);
        // After this load-more the page number reads 1 and the list is no longer on its first
        // page.
        assertEquals(1, PassHb130ApplyActivity.getPageNum(activity));
        assertTrue(!activity.isFirstPage);
        // A page-2 delivery appends, so 2 + 1 = 3 items.
        activity.showApplyList(items("冀A0003"), 30, 2);
        assertEquals(3, activity.adapter.getItemCount());

        activity.showApplyList(items("冀A0004"), 40, 2);
        listener.onLoadMore(activity.refreshLayout);
        // After a further delivery with arguments 40 and 2, load-more leaves the page number at 2
        // and shows the no-more toast.
        assertEquals(2, PassHb130ApplyActivity.getPageNum(activity));
        assertEquals("没有更多了~", AppRun.toast());

        // Refresh resets paging to page 1 and marks the list as on its first page again.
        listener.onRefresh(activity.refreshLayout);
        assertEquals(1, PassHb130ApplyActivity.getPageNum(activity));
        assertTrue(activity.isFirstPage);

        activity.onItemClick(activity.adapter.items.get(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassHb130DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The certId comes from the items helper, which prefixes each plate with "cert-".
        assertEquals("cert-冀A0001", detail.getStringExtra("certId"));
        assertTrue(detail.getBooleanExtra("pass_is_apply_key", false));

        AppRun.click(AppRun.shown(activity, "申请"));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        // The apply button starts a new application at the enterprise step.
        assertEquals(PassHb130BusinessInfoActivity.class.getName(), apply.getComponent().getClassName());
    }

    /**
     * Builds list items from plates alone, with each cert id derived from its plate.
     */
    static List<PassHb130ApllyItem> items(String... plates) {
        List<PassHb130ApllyItem> list = new ArrayList<>();
        for (String plate : plates) {
            PassHb130ApllyItem item = new PassHb130ApllyItem();
            item.setPlateNumber(plate);
            item.setCertId("cert-" + plate);
            list.add(item);
        }
        return list;
    }
}
