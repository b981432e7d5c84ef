/*
 * On a long press of the violation plate input, resets the plate view if its keyboard is visible.
 * Returning false leaves the long press unconsumed, so the view's default long-press handling can
 * still run.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;

/**
 * <p>
 * desc:  违章输入框 长按
 */
public class TrafficPlateClearLongClickListener implements View.OnLongClickListener {

    public final TrafficViolationActivity activity;

    public TrafficPlateClearLongClickListener(TrafficViolationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        // When the plate keyboard is not visible, the long press changes nothing.
        if (activity.mPlateView.isKeyboardVisible()) {
            activity.mPlateView.reset();
        }
        return false;
    }
}
