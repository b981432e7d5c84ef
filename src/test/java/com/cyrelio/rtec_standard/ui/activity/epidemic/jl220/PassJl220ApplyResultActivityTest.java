/*
 * Starts the Jilin result screen once with a successTip extra and once with no intent. It checks
 * the tip text in each case and that the done button and back icon finish it.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.jl220;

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
 * The Jilin result screen shows the tip PassJl220TripInfoActivity hands over; the done button and
 * the back icon close it.
 */
@RunWith(RobolectricTestRunner.class)
public class PassJl220ApplyResultActivityTest {

    @Test
    public void showsTipAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassJl220ApplyResultActivity.class)
                .putExtra("successTip", "申请已提交");
        // setup() runs create, start and resume, so the tip is set before it is read.
        PassJl220ApplyResultActivity activity = Robolectric.buildActivity(PassJl220ApplyResultActivity.class, intent).setup().get();
        assertEquals("申请已提交", activity.tvSuccessTip.getText().toString());
        AppRun.click(AppRun.shown(activity, "完成"));
        assertTrue(activity.isFinishing());

        // With no intent there is no successTip extra, so the screen's own default 提交成功 is
        // expected.
        PassJl220ApplyResultActivity other = Robolectric.buildActivity(PassJl220ApplyResultActivity.class).setup().get();
        assertEquals("提交成功", other.tvSuccessTip.getText().toString());
        // The back icon is located by its id, not by text.
        AppRun.click(other.findViewById(R.id.ic_back));
        assertTrue(other.isFinishing());
    }
}
