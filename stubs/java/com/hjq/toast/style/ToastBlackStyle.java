/* Stand-in for the toast library's black style (com.hjq:toast, not served here): centred toasts. */
package com.hjq.toast.style;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

public class ToastBlackStyle implements IToastStyle {

    public ToastBlackStyle(Context context) {
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
