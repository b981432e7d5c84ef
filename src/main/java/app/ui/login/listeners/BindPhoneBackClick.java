/*
 * Forwards a tap on the bind-phone screen's back control to BindPhoneActivity.onClickBack, with
 * ButterKnife's debouncing base class dropping repeat taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity;
import com.cyrelio.rtec_standard.ui.activity.login.BindPhoneActivity_ViewBinding;

/**
 * 返回
 */
public class BindPhoneBackClick extends DebouncingOnClickListener {
    public final BindPhoneActivity_ViewBinding binding;
    public final BindPhoneActivity activity;

    public BindPhoneBackClick(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only through the base class's onClick, so taps arriving before the listener
     * re-enables itself never get here.
     */
    @Override
    public void doClick(View v) {
        activity.onClickBack();
    }
}
