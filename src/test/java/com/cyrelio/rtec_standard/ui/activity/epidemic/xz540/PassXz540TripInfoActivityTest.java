/*
 * Drives the trip step of a Tibet pass application against the server returned by
 * PassScreens.login. It waits until the plate-colour dialog, the goods-type dialog and the notice
 * have all loaded, then checks that a blank plate is refused with a toast. It then submits a
 * filled request through the presenter. Success is judged two ways: the next started activity is
 * the result screen, and the passApplications table for the test phone has grown by one.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyRequest;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The trip step loads plate colours and goods types from the server, refuses an empty plate, and
 * a submitted application is stored and leads to the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class PassXz540TripInfoActivityTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide singleton, so it is torn down after each test to keep one
        // test's image requests out of the next.
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void loadsChoicesAndSubmits() throws Exception {
        StandInServer server = PassScreens.login();
        // An empty request leaves the plate number blank, and that is what the next-step click
        // below is refused for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassXz540TripInfoActivity.class)
                .putExtra("pass_request_key", new PassXz540ApplyRequest());
        PassXz540TripInfoActivity activity = Robolectric.buildActivity(PassXz540TripInfoActivity.class, intent).setup().get();
        // All three loads are asynchronous, so reading any of these fields before they arrive
        // would find null.
        AppRun.until(() -> activity.plateColorDialog != null && activity.goodsTypeDialog != null && activity.noticeResponse != null);
        assertEquals(6, activity.plateColorDialog.colors.size());

        AppRun.click(AppRun.shown(activity, "下一步"));
        assertEquals("请输入车牌号", AppRun.toast());

        // The count is taken before the submit, so the final check compares against it rather than
        // against a fixed number.
        int before = server.stores.table("passApplications").of(AppRun.PHONE).size();
        activity.applyRequest.setTourPlateNumber("藏A2001");
        activity.applyRequest.setTourPlateColor("黄色");
        activity.applyRequest.setTourExpiredDate("2099-12-31");
        // The submit goes straight through the presenter instead of the next-step button, so only
        // these three fields need values.
        activity.presenter.submitApply(activity.applyRequest);
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PassXz540ApplyResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before + 1, server.stores.table("passApplications").of(AppRun.PHONE).size());
    }
}
