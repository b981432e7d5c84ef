package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.hn430.PassHn430ApplyRequest;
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
 * The Hunan trip step loads plate colours and goods types from the server, refuses an empty
 * plate, and a submitted application is stored as a Hunan one and leads to the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class PassHn430TripInfoActivityTest {

    @After
    public void tearDown() {
        // Clears Glide's singleton so image state from this run does not reach the next test.
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void loadsChoicesAndSubmits() throws Exception {
        StandInServer server = PassScreens.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassHn430TripInfoActivity.class)
                .putExtra("pass_request_key", new PassHn430ApplyRequest());
        PassHn430TripInfoActivity activity = Robolectric.buildActivity(PassHn430TripInfoActivity.class, intent).setup().get();
        // The two dialogs and the notice are filled by server calls that finish later, so all
        // three are awaited before any button is pressed.
        AppRun.until(() -> activity.plateColorDialog != null && activity.goodsTypeDialog != null && activity.noticeResponse != null);

        AppRun.click(AppRun.shown(activity, "下一步"));
        assertEquals("请输入车牌号", AppRun.toast());

        // The fields are set on applyRequest directly and submitTripInfo is called on the
        // presenter, skipping the screen's pickers and its next-button check.
        activity.applyRequest.setTourPlateNumber("湘A3001");
        activity.applyRequest.setTourPlateColor("蓝色");
        activity.applyRequest.setTourExpiredDate("2099-12-31");
        activity.presenter.submitTripInfo(activity.applyRequest);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PassHn430ApplyResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // PassScreens.login sets Tibet as the current province, yet the row must be stored as
        // hunan; the count of exactly one also fails on a double store.
        assertEquals(1, server.stores.table("passApplications").where(
                a -> "湘A3001".equals(a.get("plateNumber").getAsString()) && "hunan".equals(a.get("province").getAsString())).size());
    }
}
