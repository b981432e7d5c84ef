/*
 * Forwards a click on the log-in screen to the activity's onRestConfirm. The ButterKnife
 * debouncing base drops any click that arrives before it re-enables itself.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.DangerLogInActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLogInActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DangerLogInRestConfirmClickListener extends DebouncingOnClickListener {

    public final DangerLogInActivity_ViewBinding binding;
    public final DangerLogInActivity activity;

    public DangerLogInRestConfirmClickListener(DangerLogInActivity_ViewBinding binding, DangerLogInActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The call takes no arguments, so every view bound to this listener behaves the same.
        activity.onRestConfirm();
    }
}
