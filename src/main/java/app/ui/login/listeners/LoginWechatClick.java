package app.ui.login.listeners;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity_ViewBinding;

public class LoginWechatClick extends b_2 {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;

    public LoginWechatClick(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The activity's onClickWechatLogin does all the work; this listener ignores which view was
     * tapped.
     */
    @Override
    public void a(View v) {
        activity.onClickWechatLogin();
    }
}
