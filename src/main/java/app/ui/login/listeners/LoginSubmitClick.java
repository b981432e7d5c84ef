package app.ui.login.listeners;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginSubmitClick extends b_2 {

    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginSubmitClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The login attempt itself is run by the activity's onClickLogin; this listener passes no view
     * data.
     */
    @Override
    public void a(View v) {
        activity.onClickLogin();
    }
}
