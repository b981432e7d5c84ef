/*
 * Forwards a tap on the register screen's back control to RegisterActivity.onClickBack, using
 * ButterKnife's debouncing base class to drop repeated taps.
 */
package app.ui.login.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity;
import com.cyrelio.rtec_standard.ui.activity.login.RegisterActivity_ViewBinding;

public class RegisterBackClick extends DebouncingOnClickListener {
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity activity;

    public RegisterBackClick(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only when the base class accepts the click, so a burst of taps yields one back call.
     */
    @Override
    public void doClick(View v) {
        activity.onClickBack();
    }
}
