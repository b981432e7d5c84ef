/*
 * Forwards a tap on the forgot-password screen's back control to ForgetPwdActivity.onClickBack,
 * using ButterKnife's debouncing base class to ignore repeated taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity;
import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity_ViewBinding;

public class ForgetPwdBackClick extends DebouncingOnClickListener {
    public final ForgetPwdActivity_ViewBinding binding;
    public final ForgetPwdActivity activity;

    public ForgetPwdBackClick(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Invoked by the base class only while it is enabled, so one burst of taps yields a single
     * back call.
     */
    @Override
    public void doClick(View v) {
        activity.onClickBack();
    }
}
