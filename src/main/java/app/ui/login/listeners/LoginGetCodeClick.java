/*
 * Passes a tap on the login screen's get-code control to LoginActivity.onClickGetCode, with
 * ButterKnife's DebouncingOnClickListener suppressing bursts of taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginGetCodeClick extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginGetCodeClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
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
