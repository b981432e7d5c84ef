/*
 * Sends a tap on the bind-phone screen's get-code control to BindPhoneActivity.onClickGetCode,
 * relying on the debouncing base class to suppress bursts of repeated taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity;
import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity_ViewBinding;

/**
 * 获取验证码
 */
public class BindPhoneGetCodeClick extends DebouncingOnClickListener {
    public final BindPhoneActivity_ViewBinding binding;
    public final BindPhoneActivity activity;

    public BindPhoneGetCodeClick(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Each accepted tap makes exactly one call to the activity, so a double tap does not request
     * two codes here.
     */
    @Override
    public void doClick(View v) {
        activity.onClickGetCode();
    }
}
