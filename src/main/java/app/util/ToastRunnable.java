/*
 * Carries a context and a message so run() can later show a short centered toast;
 * ToastUtils.showToastSafely hands it to Activity.runOnUiThread.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showToastCustom(context, message, Toast.LENGTH_SHORT, Gravity.CENTER);
    }
}
