/*
 * Launches the Tibet result screen with a successTip and checks the tip. It taps the list button
 * and checks the started intent targets the application list with FLAG_ACTIVITY_CLEAR_TOP while
 * the screen finishes. A second instance built from the same intent checks the back icon.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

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
 * The Tibet result screen shows the tip the trip screen hands over; its list button goes back to
 * the application list and its back icon closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PassXz540ApplyResultActivityTest {

    @Test
    public void showsTipAndGoesToList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassXz540ApplyResultActivity.class)
                .putExtra("successTip", "申请已提交，请等待审核");
        PassXz540ApplyResultActivity activity = Robolectric.buildActivity(PassXz540ApplyResultActivity.class, intent).setup().get();
        assertEquals("申请已提交，请等待审核", activity.tvSuccessTip.getText().toString());

        AppRun.click(AppRun.shown(activity, "查看申请列表"));
        // The list button's intent is read from Robolectric's record of started activities.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassXz540ApplyActivity.class.getName(), list.getComponent().getClassName());
        // The flag is tested by masking, so any other flags set on the intent do not affect the
        // check.
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());

        // A fresh instance is built because the first is already finishing after the list button.
        PassXz540ApplyResultActivity other = Robolectric.buildActivity(PassXz540ApplyResultActivity.class, intent).setup().get();
        AppRun.click(other.findViewById(R.id.ic_back));
        assertTrue(other.isFinishing());
    }
}
