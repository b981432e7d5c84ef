package com.cyrelio.rtec_standard.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.certificate.AppUtil;
import app.config.AppSettings;
import standin.server.StandInServer;

/** J36: the Mine tab counts my applications by state; MyProgressActivity lists them by tab; a done one opens its licence screen. */
@RunWith(RobolectricTestRunner.class)
public class MyProgressActivityTest {

    /**
     * Builds a qualification application for owner and adds it to the server's store for
     * AppRun.PHONE. A null progress leaves out progress, business number and apply date, giving a
     * draft. "已提交" gets business number "SN-已提交". The second test changes fields on the returned
     * object.
     */
    static JsonObject application(StandInServer server, String owner, String progress) {
        JsonObject a = new JsonObject();
        a.addProperty("_kind", "qualification");
        a.addProperty("certTypeCode", "11100000000019713D071");
        a.addProperty("certTypeName", "道路运输从业人员从业资格证");
        a.addProperty("ownerName", owner);
        if (progress != null) {
            a.addProperty("acceptProgress", progress);
            a.addProperty("businessSn", "SN-" + owner);
            a.addProperty("applyDate", "2026-12-01");
        }
        a.add("_form", new JsonObject());
        a.add("_images", new JsonObject());
        return server.stores.applications.add(AppRun.PHONE, a);
    }

    @Test
    public void countersTabsAndItem() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        // Removes the user's existing applications so the counts below come from these three
        // alone.
        server.stores.applications.of(AppRun.PHONE).forEach(a -> server.stores.applications.remove(a.get("id").getAsLong()));
        application(server, "草稿", null);
        application(server, "已提交", "SUBMITTED");
        application(server, "已办结", "FINISHED");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRun.click(main.llBottomBarMy);
        MyFragment mine = (MyFragment) main.getCurrentFragment();
        // Polls on the last counter so all counters are filled before they are read.
        AppRun.until(() -> mine.mTvHaveDoneCount.getVisibility() == View.VISIBLE);
        assertEquals("1", mine.mTvToSubmitCount.getText().toString());
        assertEquals("1", mine.mTvUnderReviewCount.getText().toString());
        // Nothing is waiting for confirmation, so that counter is hidden rather than showing 0.
        assertEquals(View.INVISIBLE, mine.mTvBeConfirmedCount.getVisibility());
        assertEquals("1", mine.mTvHaveDoneCount.getText().toString());

        AppRun.click(AppRun.shown(mine.getView(), "待认定"));
        Intent started = shadowOf(main).getNextStartedActivity();
        // The "待认定" entry opens the list on the SUBMITTED tab.
        assertEquals("SUBMITTED", started.getStringExtra("my_progress_type"));
        MyProgressActivity progress = Robolectric.buildActivity(MyProgressActivity.class, started).setup().get();
        AppRun.until(() -> progress.progressAdapter.getItemCount() == 1);
        assertEquals("已提交", progress.progressAdapter.items.get(0).getOwnerName());

        AppRun.click(AppRun.shown(progress, "待提交"));
        // The "待提交" tab lists all three seeded applications.
        AppRun.until(() -> progress.progressAdapter.getItemCount() == 3);
        AppRun.click(AppRun.shown(progress, "待确认"));
        // The empty tab shows the no-data view, with the adapter also empty.
        AppRun.until(() -> progress.llNoData.getVisibility() == View.VISIBLE && progress.progressAdapter.getItemCount() == 0);

        AppRun.click(AppRun.shown(progress, "已完成"));
        AppRun.until(() -> progress.progressAdapter.getItemCount() == 1);
        View check = AppRun.shown(progress, "查看");
        assertEquals(R.id.id_item_progress_job_new_tv_check, check.getId());
        // The check button's row is visible for the finished application.
        assertEquals(View.VISIBLE, ((View) check.getParent()).getVisibility());
        AppRun.click(check);
        assertEquals(LicenseJobActivity.class.getName(), shadowOf(progress).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void applicationOfAnUnknownCertTypeIsListed() throws Exception {
        StandInServer server = AppRun.login(AppRun.PHONE);
        AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        server.stores.applications.of(AppRun.PHONE).forEach(a -> server.stores.applications.remove(a.get("id").getAsLong()));
        JsonObject other = application(server, "某业户", "SUBMITTED");
        // Changed after the application was added.
        other.addProperty("certTypeCode", "11100000000019713D077");   // none of the job, road or business codes
        other.addProperty("certTypeName", "其他证照");

        // Opened straight on the SUBMITTED tab, without going through the Mine tab.
        MyProgressActivity progress = Robolectric.buildActivity(MyProgressActivity.class,
                new Intent().putExtra("my_progress_type", "SUBMITTED")).setup().get();
        AppRun.until(() -> progress.progressAdapter.getItemCount() == 1);
        // Lays out the list so its rows are bound before their text is searched.
        AppRun.layout(progress);
        assertNotNull(AppRun.text(progress.mRvMyProgress, "其他证照"));
    }
}
