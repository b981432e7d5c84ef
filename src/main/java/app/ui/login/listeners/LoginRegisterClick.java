package app.ui.login.listeners;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginRegisterClick extends b_2 {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginRegisterClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Calls the login activity's onClickRegister on every click, whatever view it comes from.
     */
    @Override
    public void a(View v) {
        activity.onClickRegister();
    }
}
