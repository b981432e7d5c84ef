/*
 * Checks the Tianjin result screen in two separate instances built from the same Intent. The
 * successTip extra is shown exactly as passed. The list button starts PassApplyActivity with
 * CLEAR_TOP and finishes the screen. On a second instance, the back icon finishes it.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Tianjin result screen shows the tip the trip screen hands over; its list button goes back to
 * the application list (ApplyResultJumpListener) and its back icon closes it
 * (ApplyResultBackListener).
 */
@RunWith(RobolectricTestRunner.class)
public class PassApplyResultActivityTest {

    @Test
    public void showsTipAndGoesToList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassApplyResultActivity.class)
                .putExtra("successTip", "申请已提交，请等待审核");
        PassApplyResultActivity activity = Robolectric.buildActivity(PassApplyResultActivity.class, intent).setup().get();
        assertEquals("申请已提交，请等待审核", activity.tvSuccessTip.getText().toString());

        AppRun.click(AppRun.shown(activity, "查看申请列表"));
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassApplyActivity.class.getName(), list.getComponent().getClassName());
        // CLEAR_TOP brings an application list already in the back stack to the front instead of
        // stacking a second copy on top.
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());

        // A fresh instance is built because the first one is already finishing after the list
        // button.
        PassApplyResultActivity other = Robolectric.buildActivity(PassApplyResultActivity.class, intent).setup().get();
        AppRun.click(other.findViewById(R.id.ic_back));
        assertTrue(other.isFinishing());
    }
}
