/*
 * Forwards a debounced click to LicenseApplyRoadActivity.apply, so taps landing before the
 * listener re-enables are dropped and one gesture submits only once.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyRoadActivity_ViewBinding;

public class LicenseApplyRoadApplyClick extends DebouncingOnClickListener {
    public final LicenseApplyRoadActivity_ViewBinding binding;
    /**
     * Receives every accepted click; set in the constructor and fixed afterwards.
     */
    public final LicenseApplyRoadActivity activity;

    public LicenseApplyRoadApplyClick(LicenseApplyRoadActivity_ViewBinding binding, LicenseApplyRoadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.apply();
    }
}
