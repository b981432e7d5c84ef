/*
 * Routes a tap on the login screen's submit control to LoginActivity.onClickLogin, letting the
 * debouncing base class drop repeated taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginSubmitClick extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginSubmitClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class disables itself before this runs, so a burst of taps starts one login call.
     */
    @Override
    public void doClick(View v) {
        activity.onClickLogin();
    }
}
