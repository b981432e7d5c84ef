package app.ui.login.listeners;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity;
import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity_ViewBinding;

public class ForgetPwdGetCodeClick extends b_2 {
    public final ForgetPwdActivity_ViewBinding binding;
    public final ForgetPwdActivity activity;

    public ForgetPwdGetCodeClick(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Each click, from whichever view, calls the forgot-password activity's get-code handler; the
     * view is not read.
     */
    @Override
    public void a(View v) {
        activity.onClickGetCode();
    }
}
