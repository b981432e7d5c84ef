/*
 * Forwards a tap on the register screen's get-code control to RegisterActivity.onClickGetCode,
 * using the debouncing base class to stop bursts of taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity;
import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity_ViewBinding;

public class RegisterGetCodeClick extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterGetCodeClick(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Each accepted click calls the activity once; any request for a code is made by its handler.
     */
    @Override
    public void doClick(View v) {
        activity.onClickGetCode();
    }
}
