/*
 * Routes a tap on the register screen's contract control to RegisterActivity.onClickContract, with
 * the debouncing base class filtering taps that come in too quickly.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity;
import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity_ViewBinding;

public class RegisterContractClick extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterContractClick(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * One accepted click gives one onClickContract call, so a quick double tap cannot flip the
     * contract state twice here.
     */
    @Override
    public void doClick(View v) {
        activity.onClickContract();
    }
}
