/*
 * Passes a tap on the login screen's WeChat control to LoginActivity.onClickWechatLogin, with the
 * debouncing base class ignoring taps that arrive too quickly.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginWechatClick extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginWechatClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Each accepted click starts the activity's WeChat login once, so a double tap does not start
     * it twice.
     */
    @Override
    public void doClick(View v) {
        activity.onClickWechatLogin();
    }
}
