/*
 * Forwards a tap on the login screen's password-visibility toggle to
 * LoginActivity.onClickTbPasswordShow, with the debouncing base class dropping taps that arrive
 * too quickly.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

/**
 * 登录页面密码显示和隐藏
 */
public class LoginPasswordToggleClick extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginPasswordToggleClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Toggling happens in the activity, so a suppressed repeat tap leaves the visibility unchanged
     * rather than flipping it back.
     */
    @Override
    public void doClick(View v) {
        activity.onClickTbPasswordShow();
    }
}
