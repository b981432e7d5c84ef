/*
 * Sends a tap on the login screen's register control to LoginActivity.onClickRegister, with
 * ButterKnife's debouncing base class filtering rapid repeat taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginRegisterClick extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginRegisterClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called once per accepted click, so a double tap opens registration through a single call.
     */
    @Override
    public void doClick(View v) {
        activity.onClickRegister();
    }
}
