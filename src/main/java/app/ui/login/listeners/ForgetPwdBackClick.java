package app.ui.login.listeners;

import android.view.View;

import c.a.b_2;

import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity;
import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity_ViewBinding;

public class ForgetPwdBackClick extends b_2 {
    public final ForgetPwdActivity_ViewBinding binding;
    public final ForgetPwdActivity activity;

    public ForgetPwdBackClick(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * What going back does is decided in the activity's onClickBack; the clicked view is not
     * inspected.
     */
    @Override
    public void a(View v) {
        activity.onClickBack();
    }
}
