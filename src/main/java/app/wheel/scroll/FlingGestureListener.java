/*
 * Passes only the vertical fling velocity to the wheel's scrollBy and returns true to consume the
 * fling. Horizontal velocity and both motion events are ignored.
 */
package app.wheel.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyrelio.basemodule.view.datepicker.lib.WheelView;

/**
 * 手势监听
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public FlingGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                 float velocityY) {
        wheelView.scrollBy(velocityY);
        return true;
    }
}
