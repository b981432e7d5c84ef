/*
 * Forwards a debounced click to LicenseMsgActivity.goBack, so several quick taps lead to a single
 * goBack call.
 */
package app.license.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity_ViewBinding;

public class LicenseMsgBackClick extends DebouncingOnClickListener {
    public final LicenseMsgActivity_ViewBinding binding;
    public final LicenseMsgActivity activity;

    public LicenseMsgBackClick(LicenseMsgActivity_ViewBinding binding, LicenseMsgActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs on the main thread from the view's click dispatch; repeat presses inside the
        // debounce window are dropped before this point.
        this.activity.goBack();
    }
}
