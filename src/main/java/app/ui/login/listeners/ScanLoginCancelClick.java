/*
 * Forwards a tap on the cancel button of the QR-code login screen to
 * ScanToLoginScreenActivity.onCancel; ButterKnife's debouncing base class lets only the first tap
 * of a quick burst through, so a double tap cancels once.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.ScanToLoginScreenActivity;
import com.cyrelio.rtec_standard.ui.activity.login.ScanToLoginScreenActivity_ViewBinding;

/**
 * Cancel button of the QR-code login screen: closes it without confirming.
 */
public class ScanLoginCancelClick extends DebouncingOnClickListener {
    public final ScanToLoginScreenActivity_ViewBinding binding;
    public final ScanToLoginScreenActivity activity;

    public ScanLoginCancelClick(ScanToLoginScreenActivity_ViewBinding binding, ScanToLoginScreenActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onCancel();
    }
}
