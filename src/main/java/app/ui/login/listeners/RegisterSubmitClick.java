/*
 * Routes a tap on the register screen's submit control to RegisterActivity.onClickRegister, with
 * ButterKnife's debouncing base class dropping repeated taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity;
import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity_ViewBinding;

public class RegisterSubmitClick extends DebouncingOnClickListener {

    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterSubmitClick(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class disables itself before calling this, so a burst of taps submits registration
     * through one call.
     */
    @Override
    public void doClick(View v) {
        activity.onClickRegister();
    }
}
