/*
 * Runs wheel updates on the thread that created the handler, chosen by message code. 1000 redraws,
 * 2000 calls smoothScroll with ACTION.FLING, and 3000 reports the selected item; other codes are
 * ignored. The scroll tasks send these codes.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.cyrelio.basemodule.view.datepicker.lib.WheelView;

/**
 * 处理滚动效果
 */
public final class ScrollHandler extends Handler {

    public final WheelView wheelView;

    public ScrollHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;

            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;

            case 3000:
                wheelView.onItemSelected();
                break;

            default:
                break;
        }
    }
}
