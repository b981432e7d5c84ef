/*
 * Forwards a tap on the login screen's account-login control to LoginActivity.onClickAccountLogin,
 * with the debouncing base class filtering rapid repeat taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginAccountClick extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginAccountClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Called once per accepted click; switching to account login is handled entirely by the
     * activity.
     */
    @Override
    public void doClick(View v) {
        activity.onClickAccountLogin();
    }
}
