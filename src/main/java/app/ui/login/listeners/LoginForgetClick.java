/*
 * Routes a tap on the login screen's forgot-password control to LoginActivity.onClickForget, using
 * the debouncing base class to ignore rapid repeats.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginForgetClick extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginForgetClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * One accepted tap gives one onClickForget call, which keeps a double tap from opening the
     * next step twice.
     */
    @Override
    public void doClick(View v) {
        activity.onClickForget();
    }
}
