/*
 * Forwards a debounced click on the person page's back control to the activity's goBack. The
 * listener keeps no state of its own beyond the binding and activity passed to its constructor.
 */
package app.epidemic.hn430.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430PersonInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430PersonInfoActivity_ViewBinding;

/**
 * Back button of the person page.
 */
public class GoBackClickListener extends DebouncingOnClickListener {

    public final PassHn430PersonInfoActivity_ViewBinding binding;
    public final PassHn430PersonInfoActivity activity;

    public GoBackClickListener(PassHn430PersonInfoActivity_ViewBinding binding, PassHn430PersonInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps that the debounce in DebouncingOnClickListener drops never reach goBack.
     */
    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
