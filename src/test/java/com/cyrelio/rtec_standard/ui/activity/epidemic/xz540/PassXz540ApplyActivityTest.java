/*
 * Seeds one approved Tibet application and counts the phone's xizang rows, then waits for the
 * list's first page request and for the adapter to reach that count. Later pages are fed through
 * showApplyList while the refresh listener is driven, checking pageNum and isFirstLoad along the
 * way. Finally it checks the intents a row click and the apply button start.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApllyItem;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import standin.server.StandInServer;

/**
 * The Tibet application list asks the server for page 1, pages on through its refresh listener,
 * opens a row's pass detail and starts a new application at the enterprise step. Page 1 comes
 * from the stand-in server; the later pages are handed to the screen directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PassXz540ApplyActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void listsPagesAndStartsApplications() throws Exception {
        StandInServer server = PassScreens.login();
        PassScreens.application(server, "藏A0000", "540102199001010000");
        // The expected count is taken from the store after seeding, filtering by owner and
        // province as the list does, so existing rows are included.
        int mine = server.stores.table("passApplications").where(a -> AppRun.PHONE.equals(a.get("_owner").getAsString())
                && "xizang".equals(a.get("province").getAsString())).size();
        PassXz540ApplyActivity activity = Robolectric.buildActivity(PassXz540ApplyActivity.class).setup().get();

        assertTrue(AppRun.waitForRequest(server, "/private/uni-server/app/xizang/pass/apply/page"));
        AppRun.until(() -> activity.adapter.getItemCount() == mine);

        // Page 1 with total 30 replaces the list, so the earlier rows go and exactly the two given
        // rows remain, hiding the empty view.
        activity.showApplyList(items("藏A0001", "藏A0002"), 30, 1);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.llNoData.getVisibility());
        MaterialRefreshListener listener = activity.refreshLayout.listener;
        // With 2 of 30 loaded, load-more is called; pageNum then reads 1 and isFirstLoad is
        // cleared.
        listener.onRefreshLoadMore(activity.refreshLayout);
        assertEquals(1, activity.pageNum);
        assertTrue(!activity.isFirstLoad);
        // Page 2 appends rather than replaces: 2 rows plus 1 gives 3.
        activity.showApplyList(items("藏A0003"), 30, 2);
        assertEquals(3, activity.adapter.getItemCount());

        // A further page 2 with total 40 comes before the second load-more, after which pageNum
        // reads 2.
        activity.showApplyList(items("藏A0004"), 40, 2);
        listener.onRefreshLoadMore(activity.refreshLayout);
        assertEquals(2, activity.pageNum);

        // A pull refresh puts pageNum back to 1 and sets isFirstLoad again.
        listener.onRefresh(activity.refreshLayout);
        assertEquals(1, activity.pageNum);
        assertTrue(activity.isFirstLoad);

        // The first item's certId is cert-藏A0001, built by items(), and the detail intent must
        // carry it along with pass_is_apply_key true.
        activity.onItemClick(activity.adapter.items.get(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassXz540DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("cert-藏A0001", detail.getStringExtra("certId"));
        assertTrue(detail.getBooleanExtra("pass_is_apply_key", false));

        // The apply button starts a new application at the enterprise step.
        AppRun.click(AppRun.shown(activity, "申请"));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassXz540BusinessInfoActivity.class.getName(), apply.getComponent().getClassName());
    }

    /**
     * Builds list rows with only plate and certId set; certId is cert- plus the plate, so 藏A0001
     * gives cert-藏A0001.
     */
    static List<PassXz540ApllyItem> items(String... plates) {
        List<PassXz540ApllyItem> list = new ArrayList<>();
        for (String plate : plates) {
            PassXz540ApllyItem item = new PassXz540ApllyItem();
            item.setPlateNumber(plate);
            item.setCertId("cert-" + plate);
            list.add(item);
        }
        return list;
    }
}
