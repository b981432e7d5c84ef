/*
 * Logs in, opens the Jilin trip step with an empty PassJl220ApplyRequest and waits for its
 * server-fed pickers and notice. It checks the empty-plate toast, then fills the request through
 * its setters and submits through the presenter's submitApply. Last, it checks the started screen
 * and the stored row.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.jl220;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.jl220.PassJl220ApplyRequest;
import com.cyrelio.rtec_standard.testing.AppRun;
import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The Jilin trip step loads plate colours and goods types from the server, refuses an empty
 * plate, and a submitted application is stored as a Jilin one and leads to the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class PassJl220TripInfoActivityTest {

    @After
    public void tearDown() {
        // Clears Glide's singleton between tests.
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void loadsChoicesAndSubmits() throws Exception {
        StandInServer server = PassScreens.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassJl220TripInfoActivity.class)
                .putExtra("pass_request_key", new PassJl220ApplyRequest());
        PassJl220TripInfoActivity activity = Robolectric.buildActivity(PassJl220TripInfoActivity.class, intent).setup().get();
        // The pickers and notice come from server calls that finish later, so all three are
        // awaited before next is tapped.
        AppRun.until(() -> activity.plateColorPicker != null && activity.goodsTypePicker != null && activity.noticeResponse != null);

        AppRun.click(AppRun.shown(activity, "下一步"));
        assertEquals("请输入车牌号", AppRun.toast());

        // Setters and submitApply are used directly, bypassing the pickers and the screen's own
        // next-button validation.
        activity.applyRequest.setTourPlateNumber("吉A4001");
        activity.applyRequest.setTourPlateColor("蓝色");
        activity.applyRequest.setTourExpiredDate("2099-12-31");
        activity.presenter.submitApply(activity.applyRequest);
        // Peeking leaves the intent queued for the getNextStartedActivity call below.
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PassJl220ApplyResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Although login set Tibet as the current province, exactly one row must be stored with
        // plate 吉A4001 and province jilin.
        assertEquals(1, server.stores.table("passApplications").where(
                a -> "吉A4001".equals(a.get("plateNumber").getAsString()) && "jilin".equals(a.get("province").getAsString())).size());
    }
}
