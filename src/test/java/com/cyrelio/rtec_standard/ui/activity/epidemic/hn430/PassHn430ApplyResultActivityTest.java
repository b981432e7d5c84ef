/*
 * Starts the Hunan result screen twice. The first launch carries a successTip extra and the second
 * carries no intent at all, so the test covers both the handed-over tip and the screen's own
 * default text.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hn430;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Hunan result screen shows the tip PassHn430TripInfoActivity hands over; the done button and
 * the back icon close it.
 */
@RunWith(RobolectricTestRunner.class)
public class PassHn430ApplyResultActivityTest {

    @Test
    public void showsTipAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassHn430ApplyResultActivity.class)
                .putExtra("successTip", "申请已提交");
        // setup() takes the activity through create, start and resume, so tvSuccessTip has already
        // been filled when the assertion reads it.
        PassHn430ApplyResultActivity activity = Robolectric.buildActivity(PassHn430ApplyResultActivity.class, intent).setup().get();
        assertEquals("申请已提交", activity.tvSuccessTip.getText().toString());
        AppRun.click(AppRun.shown(activity, "完成"));
        assertTrue(activity.isFinishing());

        // Built without an intent, so no successTip extra arrives and the screen must show its
        // fallback text 提交成功.
        PassHn430ApplyResultActivity other = Robolectric.buildActivity(PassHn430ApplyResultActivity.class).setup().get();
        assertEquals("提交成功", other.tvSuccessTip.getText().toString());
        // The back icon is found by id rather than by its shown text.
        AppRun.click(other.findViewById(R.id.ic_back));
        assertTrue(other.isFinishing());
    }
}
