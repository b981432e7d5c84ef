/*
 * On a long press of the violation plate input, resets the plate view if its keyboard is visible.
 * Returning false leaves the event unconsumed, so the view's default long-press handling can still
 * run.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;

/**
 * <p>
 * desc:  违章输入框 长按
 */
public class TrafficPlateLongClickListener implements View.OnLongClickListener {

    public final TrafficViolationActivity activity;

    public TrafficPlateLongClickListener(TrafficViolationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        if(activity.mPlateView.isKeyboardVisible()) {
            activity.mPlateView.reset();
        }
        return false;
    }
}
