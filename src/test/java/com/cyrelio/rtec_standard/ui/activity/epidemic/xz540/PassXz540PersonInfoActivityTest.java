/*
 * Opens the Tibet person step with an empty PassXz540ApplyRequest. It adds a companion, checks the
 * add control hides at two rows and comes back after removal, then checks the empty-driver toast.
 * Last, it calls the presenter's checkPerson with a driver number and checks the trip step
 * receives the request.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApplyRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckRequest;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * The person step: one companion can be added and removed, an empty driver is refused, and a
 * driver the server clears moves on to the trip step with the request.
 */
@RunWith(RobolectricTestRunner.class)
public class PassXz540PersonInfoActivityTest {

    @After
    public void tearDown() {
        // Clears Glide's singleton between tests.
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void addsCompanionAndMovesOnWhenCleared() throws Exception {
        StandInServer server = PassScreens.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassXz540PersonInfoActivity.class)
                .putExtra("pass_request_key", new PassXz540ApplyRequest());
        PassXz540PersonInfoActivity activity = Robolectric.buildActivity(PassXz540PersonInfoActivity.class, intent).setup().get();

        AppRun.click(AppRun.shown(activity, "添加"));
        // The first row plus the added one makes two, and the add control is hidden then, so no
        // further companion can be added.
        assertEquals(2, activity.personViews.size());
        assertEquals(View.GONE, activity.tvAdd.getVisibility());
        // Deleting the second row's row brings the count back to one and shows the add control
        // again.
        activity.personViews.get(1).findViewById(R.id.iv_del).performClick();
        assertEquals(1, activity.personViews.size());
        assertEquals(View.VISIBLE, activity.tvAdd.getVisibility());

        AppRun.click(AppRun.shown(activity, "下一步"));
        // With the driver name blank, next stops at this toast.
        assertEquals("请输入驾驶员姓名", AppRun.toast());

        // The check request carries only a driver number and goes straight to the presenter,
        // bypassing the form check that produced the toast above.
        PassXz540CheckRequest check = new PassXz540CheckRequest();
        check.setDriverNumber("540102199001019999");
        activity.presenter.checkPerson(check);
        // The server check finishes later, so the test waits until the next activity has been
        // started.
        AppRun.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassXz540TripInfoActivity.class.getName(), next.getComponent().getClassName());
        // pass_request_key is read back as a Parcelable, so the request must travel as one to the
        // trip step.
        assertNotNull(next.getParcelableExtra("pass_request_key"));
    }
}
