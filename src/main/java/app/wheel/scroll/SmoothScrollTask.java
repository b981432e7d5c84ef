/*
 * Performs one timer tick of a settling scroll that moves the wheel a fixed distance. Each run
 * adds a tenth of what remains to totalScrollY, at least 1 in the right direction, and requests a
 * redraw with 1000. When one or less remains, or a non-looping wheel would reach its first or last
 * item, it calls cancelFuture and sends 3000 to report the selection.
 */
package app.wheel.scroll;

import com.cyrelio.basemodule.view.datepicker.lib.WheelView;

import java.util.TimerTask;

/**
 * 平稳滚动
 */
public final class SmoothScrollTask extends TimerTask {

    public int remaining;
    public int initialDistance;

    public int step;
    public final WheelView wheelView;

    public SmoothScrollTask(WheelView wheelView, int distance) {
        this.wheelView = wheelView;
        this.initialDistance = distance;
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining = initialDistance;
        }
        // The cast truncates toward zero: remaining 55 gives step 5, then 50 gives 5 and 45 gives
        // 4. At 9 the step is 0, so it is forced to 1.
        step = (int) ((float) remaining * 0.1F);
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(3000);
        } else {
            wheelView.totalScrollY = wheelView.totalScrollY + step;
            if (!wheelView.isLoop) {
                float itemHeight = wheelView.itemHeight;
                float top = (-wheelView.initPosition) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition)
                        * itemHeight;
                if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                    // The step that touched the bound is undone before stopping.
                    wheelView.totalScrollY = wheelView.totalScrollY - step;
                    wheelView.cancelFuture();
                    wheelView.handler.sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.handler.sendEmptyMessage(1000);
            remaining = remaining - step;
        }
    }
}
