/*
 * Mirrors the system keyboard's visibility into the violation activity's keyboard-shown flag. When
 * the keyboard appears, it also resets the plate view if that view's own keyboard is visible.
 */
package app.car.listener;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;

import app.keyboard.KeyboardWatcher;

public class TrafficPlateInputCallback implements KeyboardWatcher.KeyboardListener {

    public final TrafficViolationActivity activity;

    public TrafficPlateInputCallback(TrafficViolationActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the flag changes on hide; the plate view is left as it is.
     */
    @Override
    public void onKeyboardHidden(int keyboardHeight) {
        //键盘收起
        TrafficViolationActivity.setKeyboardShown(activity, false);
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        //键盘弹出
        TrafficViolationActivity.setKeyboardShown(activity, true);

        // The flag is set before this check, so the activity already sees the keyboard as shown
        // while the reset runs.
        if (activity.mPlateView.isKeyboardVisible()) {
            activity.mPlateView.reset();
        }
    }
}
