/*
 * Opens the Hunan person step with an empty PassHn430ApplyRequest under a logged-in user. It adds
 * one person row, deletes that same row, then taps next with the driver fields still blank and
 * reads the resulting toast.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

import static org.junit.Assert.assertEquals;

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

/**
 * The Hunan person step adds and removes person rows and refuses an empty driver.
 */
@RunWith(RobolectricTestRunner.class)
public class PassHn430PersonInfoActivityTest {

    @After
    public void tearDown() {
        // Glide.tearDown clears Glide's singleton, so the next test's activity gets a fresh
        // instance.
        com.bumptech.glide.Glide.tearDown();
    }

    @Test
    public void addsRowsAndChecksTheDriver() throws Exception {
        PassScreens.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassHn430PersonInfoActivity.class)
                .putExtra("pass_request_key", new PassHn430ApplyRequest());
        PassHn430PersonInfoActivity activity = Robolectric.buildActivity(PassHn430PersonInfoActivity.class, intent).setup().get();
        // The starting row count is read, not assumed, so the checks hold however many rows the
        // screen opens with.
        int rows = activity.personViews.size();

        AppRun.click(AppRun.shown(activity, "添加"));
        assertEquals(rows + 1, activity.personViews.size());
        // The added row sits at index rows; its delete icon must bring the list size back to the
        // start and extraPersonCount back to 0.
        activity.personViews.get(rows).findViewById(R.id.iv_del).performClick();
        assertEquals(rows, activity.personViews.size());
        assertEquals(0, activity.extraPersonCount);

        // The driver name is still empty, so next is refused with the toast below instead of
        // moving on.
        AppRun.click(AppRun.shown(activity, "下一步"));
        assertEquals("请输入驾驶员姓名", AppRun.toast());
    }
}
