/*
 * Implements a press-back-twice-to-exit guard for one Activity. The first back press arms the
 * flag, shows a centered hint toast and schedules ExitResetTask on the main looper to disarm it
 * after 2000 ms. A second back press while armed cancels that reset and returns true. Any other
 * key, and the first press, return false.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Toast;

import app.R;

/**
 * 连续点击两次back退出
 *
 * 使用：
 * 在Activity中定义一个同名变量，然后重写父类的{@link Activity#onKeyDown(int, KeyEvent)}方法，
 * 调用此类中的{@link BackPressExitHandler#onKeyDown(int, KeyEvent)}
 */
public class BackPressExitHandler {
    public final Activity activity;
    //是否点击了back键
    public boolean exitArmed;

    public BackPressExitHandler(Activity activity) {
        this.activity = activity;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Static setter that ExitResetTask uses to clear the flag; it returns the value it stored.
     */
    public static boolean setExitArmed(BackPressExitHandler owner, boolean armed) {
        owner.exitArmed = armed;
        return armed;
    }

    /**
     * onKeyDown 里面调用这个
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitArmed) {
                // Cancelling the pending reset leaves the flag armed after the second press.
                handler.removeCallbacks(resetTask);
                return true;
            } else {
                exitArmed = true;
                ToastUtils.showToastCustom(activity,
                        activity.getString(R.string.toast_hint_double_click_exit),
                        Toast.LENGTH_SHORT, Gravity.CENTER);

                // The reset disarms after 2000 ms, so the second press must arrive within that
                // window to return true.
                handler.postDelayed(resetTask, 2000);
            }
        }
        return false;
    }

    public Handler handler;
    public Runnable resetTask = new ExitResetTask(this);

}
