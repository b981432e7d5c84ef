/*
 * Passes a debounced click to LicenseApplyRoadActivity.support, ignoring taps until the listener
 * re-enables, so several fast taps call support once.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyRoadActivity_ViewBinding;

public class LicenseApplyRoadSupportClick extends DebouncingOnClickListener {
    public final LicenseApplyRoadActivity_ViewBinding binding;
    public final LicenseApplyRoadActivity activity;

    public LicenseApplyRoadSupportClick(LicenseApplyRoadActivity_ViewBinding binding, LicenseApplyRoadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Reached on the main thread from the view's click dispatch; repeats in the debounce
        // window are dropped first.
        this.activity.support();
    }
}
