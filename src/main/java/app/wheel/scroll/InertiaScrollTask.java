/*
 * Performs one timer tick of a fling on the wheel. Each run shifts totalScrollY by a hundredth of
 * the velocity, decays the velocity by 20 toward zero and requests a redraw with message 1000.
 * Once velocity is within ±20, it calls cancelFuture and sends 2000, which triggers a smooth
 * scroll.
 */
package app.wheel.scroll;

import com.cyrelio.basemodule.view.datepicker.lib.WheelView;

import java.util.TimerTask;

/**
 * 惯性滚动
 */
public final class InertiaScrollTask extends TimerTask {

    public float velocity;
    public final float initialVelocity;
    public final WheelView wheelView;

    public InertiaScrollTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        initialVelocity = velocity;
        // Integer.MAX_VALUE marks the first run, where the fling velocity is clamped to ±2000. For
        // example, 3500 becomes 2000, which moves 20 per tick.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if(velocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000.0F) {
                if(initialVelocity > 0.0F) {
                    velocity = 2000.0F;
                } else {
                    velocity = -2000.0F;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        if(Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20.0F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(2000);
            return;
        }
        int i = (int) ((velocity * 10.0F) / 1000.0F);

        wheelView.totalScrollY -= i;


        if (!wheelView.isLoop) {
            float itemHeight = wheelView.itemHeight;

            float top = (-wheelView.initPosition) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;

            // Within 0.3 of an item of an edge, the bound moves to the pre-step position. Reaching
            // a bound clamps totalScrollY there and sets velocity to ±40; the same run's decrement
            // cuts that to ±20, so the next run ends the fling.
            if (wheelView.totalScrollY - itemHeight * 0.3 < top) {
                top = wheelView.totalScrollY + i;
            } else if (wheelView.totalScrollY + itemHeight * 0.3 > bottom) {
                bottom = wheelView.totalScrollY + i;
            }
            if (wheelView.totalScrollY <= top) {
                velocity = 40F;
                wheelView.totalScrollY = (int) top;
            } else if (wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY = (int) bottom;
                velocity = -40F;
            }
        }
        if (velocity < 0.0F) {
            velocity = velocity + 20.0F;
        } else {
            velocity = velocity - 20.0F;
        }
        wheelView.handler.sendEmptyMessage(1000);
    }
}
