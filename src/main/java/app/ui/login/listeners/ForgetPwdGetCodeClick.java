/*
 * Passes a tap on the forgot-password screen's get-code control to
 * ForgetPwdActivity.onClickGetCode, with the debouncing base class stopping repeated taps from
 * firing it twice.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity;
import com.cyrelio.rtec_standard.ui.activity.login.ForgetPwdActivity_ViewBinding;

public class ForgetPwdGetCodeClick extends DebouncingOnClickListener {
    public final ForgetPwdActivity_ViewBinding binding;
    public final ForgetPwdActivity activity;

    public ForgetPwdGetCodeClick(ForgetPwdActivity_ViewBinding binding, ForgetPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * One accepted click maps to one onClickGetCode call; any check before requesting a code lives
     * in the activity.
     */
    @Override
    public void doClick(View v) {
        activity.onClickGetCode();
    }
}
