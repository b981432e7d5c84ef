package com.cyrelio.rtec_standard.ui.activity.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.model.epidemic.PassApllyItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pass.listeners.ApplyRefreshListener;
import standin.server.StandInServer;

/**
 * The Tianjin application list asks the server for page 1, pages on through ApplyRefreshListener,
 * opens a row's pass detail and starts a new application at the enterprise step. The stand-in
 * server's first page is waited for; the later pages are handed to the screen directly.
 */
@RunWith(RobolectricTestRunner.class)
public class PassApplyActivityTest {

    @After
    public void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void listsPagesAndStartsApplications() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        String phone = AppRun.PHONE;
        PassJobs.approved(server, phone, "tianjin", "津A0000");
        int mine = server.stores.table("passApplications").where(a -> phone.equals(a.get("_owner").getAsString())
                && "tianjin".equals(a.get("province").getAsString())).size();
        PassApplyActivity activity = Robolectric.buildActivity(PassApplyActivity.class).setup().get();

        assertTrue(AppRun.waitForRequest(server, "/private/uni-server/app/tianjin/pass/apply/page"));
        AppRun.until(() -> activity.adapter.getItemCount() == mine);
        // the server's audit status 2 shows by its name
        AppRun.layout(activity);
        assertNotNull(AppRun.text(activity.mRvApply, "审核通过"));

        // page 1 of 25 rows replaces the list; load-more asks for page 2 and appends it
        activity.showApplyList(items("津A0001", "津A0002"), 25, 1);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.llNoData.getVisibility());
        ApplyRefreshListener listener = new ApplyRefreshListener(activity);
        listener.onLoadMore(activity.refreshLayout);
        assertEquals(1, PassApplyActivity.getPageNo(activity));
        activity.showApplyList(items("津A0003"), 25, 2);
        assertEquals(3, activity.adapter.getItemCount());

        // once the pages cover the total, load-more only says so
        activity.showApplyList(items("津A0004"), 20, 2);
        listener.onLoadMore(activity.refreshLayout);
        assertEquals(2, PassApplyActivity.getPageNo(activity));
        assertEquals("没有更多了~", AppRun.toast());

        // a refresh goes back to page 1 and replaces the rows
        listener.onRefresh(activity.refreshLayout);
        assertEquals(1, PassApplyActivity.getPageNo(activity));
        activity.showApplyList(items("津A0005"), 1, 1);
        assertEquals(1, activity.adapter.getItemCount());

        // a row opens the application's pass
        AppRun.layout(activity.mRvApply);
        AppRun.click(activity.mRvApply.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("cert-津A0005", detail.getStringExtra("certId"));
        assertTrue(detail.getBooleanExtra("pass_is_apply_key", false));

        // the apply button starts at the enterprise step
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.click(AppRun.shown(activity, "申请"));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassBusinessInfoActivity.class.getName(), apply.getComponent().getClassName());

        AppRun.click(activity.findViewById(R.id.ic_back));
        assertTrue(activity.isFinishing());
        assertFalse(activity.adapter.items.isEmpty());
    }

    static List<PassApllyItem> items(String... plates) {
        List<PassApllyItem> list = new ArrayList<>();
        for (String plate : plates) {
            PassApllyItem item = new PassApllyItem();
            item.setPlateNumber(plate);
            item.setCertId("cert-" + plate);
            item.setAuditStatus("待审核");
            item.setExpireDate("2026-12-31");
            list.add(item);
        }
        return list;
    }
}
