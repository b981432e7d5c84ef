/*
 * Shows short centered toasts built from a custom layout. Every helper funnels into
 * showToastCustom, which falls back to a third-party toast library when the app's notifications
 * are disabled. showToastSafely adds a null-context guard and routes Activity contexts onto the UI
 * thread through ToastRunnable.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import app.R;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        showToastCustom(context, msg, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void showToastCustom(Context context, String message, int duration, int gravity) {
        // Null or empty messages are dropped silently.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast toast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_toast, null);
        TextView tv = view.findViewById(R.id.tv_message);
        tv.setText(message);
        toast.setView(view);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, 0);
        // The fallback branch receives only the message; the layout, duration and gravity are not
        // applied there.
        if (areNotificationsEnabled(context)) {
            toast.show();
        } else {
            // 通知被关闭时系统Toast不显示，改用其他方式提示
            com.hjq.toast.ToastUtils.show(message);
        }
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void showToastSafely(Context context, String message) {
        if (context == null) {
            return;
        }
        // runOnUiThread runs at once when already on the UI thread and posts otherwise; a
        // non-Activity context shows the toast on the calling thread.
        if (context instanceof Activity) {
            ((Activity) context)
                    .runOnUiThread(new ToastRunnable(context, message));
        } else {
            showToastCustom(context, message, Toast.LENGTH_SHORT, Gravity.CENTER);
        }
    }
}
