/*
 * Runnable that passes the wheel's getCurrentItem result to its onItemSelectedListener.
 */
package app.wheel.scroll;

import com.cyrelio.basemodule.view.datepicker.lib.WheelView;

/**
 * 选择结果回调监听
 */

public final class SelectionNotifier implements Runnable{

    public final WheelView wheelView;

    public SelectionNotifier(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
