package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassJobs;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApllyItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        int mine = server.stores.table("passApplications").where(a -> phone.equals(a.get("_owner").getAsString())
                && "hebei".equals(a.get("province").getAsString())).size();
        PassHb130ApplyActivity activity = Robolectric.buildActivity(PassHb130ApplyActivity.class).setup().get();

        assertTrue(waitForRequest(server, "/private/uni-server/app/hebei/pass/apply/page"));
        AppRun.until(() -> activity.adapter.getItemCount() == mine);

        activity.showApplyList(items("冀A0001", "冀A0002"), 30, 1);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.llNoData.getVisibility());
        ApplyListRefreshListener listener = new ApplyListRefreshListener(activity);
        listener.onLoadMore(activity.refreshLayout);
        assertEquals(2, PassHb130ApplyActivity.getPageNum(activity));
        assertTrue(!activity.isFirstPage);
        activity.showApplyList(items("冀A0003"), 30, 2);
        assertEquals(3, activity.adapter.getItemCount());

        activity.showApplyList(items("冀A0004"), 40, 2);
        listener.onLoadMore(activity.refreshLayout);
        assertEquals(2, PassHb130ApplyActivity.getPageNum(activity));
        assertEquals("没有更多了~", lastToast());

        listener.onRefresh(activity.refreshLayout);
        assertEquals(1, PassHb130ApplyActivity.getPageNum(activity));
        assertTrue(activity.isFirstPage);

        activity.onItemClick(activity.adapter.items.get(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassHb130DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("cert-冀A0001", detail.getStringExtra("certId"));
        assertTrue(detail.getBooleanExtra("pass_is_apply_key", false));

        click(activity.findViewById(R.id.btn_pass_apply));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassHb130BusinessInfoActivity.class.getName(), apply.getComponent().getClassName());
    }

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

    /**
     * Clicks v the way a user would. Butterknife's debouncing listeners share one static switch
     * that a posted task turns back on; Robolectric drops that task between tests, so it is turned
     * on here first, and the looper is run after the click.
     */
    public static void click(View v) throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_message)).getText().toString();
    }

    public static boolean waitForRequest(StandInServer server, String path) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (String request : server.requests()) {
                if (request.contains(path)) {
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return false;
    }
}
