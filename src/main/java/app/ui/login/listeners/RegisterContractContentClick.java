/*
 * Sends a tap on the register screen's contract-content control to
 * RegisterActivity.onClickContractContent, with ButterKnife's DebouncingOnClickListener dropping
 * rapid repeat taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity;
import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity_ViewBinding;

public class RegisterContractContentClick extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterContractContentClick(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Kept separate from the contract-control listener; this one calls onClickContractContent once
     * per accepted tap.
     */
    @Override
    public void doClick(View v) {
        activity.onClickContractContent();
    }
}
