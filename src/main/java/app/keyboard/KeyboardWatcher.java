/*
 * Hooks a KeyboardLayoutListener onto an activity's decor view and holds the state that listener
 * reads: the decor view, the callback and the last accepted visible height.
 */
package app.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {

    public interface KeyboardListener {
        void onKeyboardHidden(int heightDiff);
        void onKeyboardShown( int heightDiff);
    }

    public View decorView;
    public KeyboardListener listener;
    /**
     * 0 means no layout seen yet; otherwise the height in pixels last accepted by the listener.
     */
    public int visibleHeight;

    public static void attach(Activity activity, KeyboardListener listener) {
        // The caller keeps no reference; the view tree observer holds the listener, which holds
        // this watcher.
        new KeyboardWatcher(activity)
                .setListener(listener);
    }

    public KeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        // detect keyboard state.
        ViewTreeObserver vto = decorView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    public static View getDecorView2(KeyboardWatcher watcher) {
        return watcher.decorView;
    }
    public static KeyboardWatcher.KeyboardListener getListener(KeyboardWatcher watcher) {
        return watcher.listener;
    }

    public final void setListener(KeyboardWatcher.KeyboardListener listener) {
        this.listener = listener;
    }

}
