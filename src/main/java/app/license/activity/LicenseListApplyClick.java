/*
 * Forwards a debounced click to LicenseListActivity.goApply, so taps that land before the listener
 * re-enables itself are dropped rather than starting the apply flow twice.
 */
package app.license.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.LicenseListActivity;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseListActivity_ViewBinding;

public class LicenseListApplyClick  extends DebouncingOnClickListener {
    public final LicenseListActivity_ViewBinding binding;
    public final LicenseListActivity activity;

    public LicenseListApplyClick(LicenseListActivity_ViewBinding binding, LicenseListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Runs on the main thread from the view's click dispatch, at most once per debounce
        // window.
        this.activity.goApply();
    }
}
