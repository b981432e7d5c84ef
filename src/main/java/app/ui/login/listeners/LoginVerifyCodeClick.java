/*
 * Forwards a tap on the login screen's verify-code login control to
 * LoginActivity.onClickVerifyCodeLogin, with ButterKnife's DebouncingOnClickListener suppressing
 * rapid repeats.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginVerifyCodeClick extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginVerifyCodeClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * One accepted tap makes one call; switching the login mode is left to the activity's handler.
     */
    @Override
    public void doClick(View v) {
        activity.onClickVerifyCodeLogin();
    }
}
