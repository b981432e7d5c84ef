/*
 * Detects the soft keyboard by checking the window's visible height on each global layout and
 * reports large changes to the watcher's listener.
 */
package app.keyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardWatcher watcher;

    public KeyboardLayoutListener(KeyboardWatcher keyboardWatcher) {
        this.watcher = keyboardWatcher;
    }

    @Override
    public void onGlobalLayout() {
        // 1. 当前窗口可见区域(可使用区域)
        Rect r = new Rect();
        KeyboardWatcher.getDecorView2(watcher).getWindowVisibleDisplayFrame(r);

        int visibleHeight = r.height();

        int prevVisibleHeight = watcher.visibleHeight;
        // visibleHeight starts at 0, so the first layout only records a baseline and reports
        // nothing.
        if (prevVisibleHeight == 0) {
            // 初始化之前的可见高度变量
            watcher.visibleHeight = visibleHeight;
            return;
        }

        if (prevVisibleHeight == visibleHeight) {
            return;
        }

        // Example: baseline 1920, now 1200 gives 720 > 200, so onKeyboardShown(720); going back
        // from 1200 to 1920 calls onKeyboardHidden(720).
        if (prevVisibleHeight - visibleHeight > 200) {  // 虚拟键盘显示

            if (KeyboardWatcher.getListener(watcher) != null) {
                KeyboardWatcher.getListener(watcher).onKeyboardShown( watcher.visibleHeight - visibleHeight );
            }

        } else if (visibleHeight - prevVisibleHeight > 200) {   // 虚拟键盘隐藏

            if (KeyboardWatcher.getListener(watcher) != null) {
                KeyboardWatcher.getListener(watcher).onKeyboardHidden( visibleHeight - watcher.visibleHeight);
            }

        } else {
            // 变化未超过阈值, 不更新记录的高度
            return;
        }
        // Updated even when no listener is set, so later layouts compare against the new height;
        // changes of 200 or less leave the baseline untouched.
        watcher.visibleHeight = visibleHeight;
    }
}
