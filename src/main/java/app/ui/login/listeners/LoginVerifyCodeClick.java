package app.ui.login.listeners;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginVerifyCodeClick extends b_2 {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginVerifyCodeClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Each click runs the activity's verify-code login handler; the tapped view plays no part.
     */
    @Override
    public void a(View v) {
        activity.onClickVerifyCodeLogin();
    }
}
