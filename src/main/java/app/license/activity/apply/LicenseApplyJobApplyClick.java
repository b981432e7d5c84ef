/*
 * Passes a debounced click to LicenseApplyJobActivity.apply, discarding taps that come before the
 * listener re-enables, so a double tap submits only once.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyJobActivity_ViewBinding;

public class LicenseApplyJobApplyClick extends DebouncingOnClickListener {
    public final LicenseApplyJobActivity_ViewBinding binding;
    /**
     * Receives each accepted click; assigned once in the constructor and never changed.
     */
    public final LicenseApplyJobActivity activity;

    public LicenseApplyJobApplyClick(LicenseApplyJobActivity_ViewBinding binding, LicenseApplyJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.apply();
    }
}
