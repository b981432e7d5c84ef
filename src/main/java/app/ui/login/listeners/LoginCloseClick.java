/*
 * Forwards a tap on the login screen's close control to LoginActivity.onClickClose, with
 * ButterKnife's debouncing base class dropping repeat taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

/**
 * 关闭登录页面
 */
public class LoginCloseClick extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginCloseClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only while the base class is enabled, so a burst of taps closes the page with a
     * single call.
     */
    @Override
    public void doClick(View v) {
        activity.onClickClose();
    }
}
