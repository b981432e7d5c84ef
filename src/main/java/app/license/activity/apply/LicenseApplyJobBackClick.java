/*
 * Sends a debounced click to LicenseApplyJobActivity.goBack, so rapid repeat taps produce one
 * goBack call rather than several.
 */
package app.license.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyJobActivity_ViewBinding;

public class LicenseApplyJobBackClick extends DebouncingOnClickListener {
    public final LicenseApplyJobActivity_ViewBinding binding;
    public final LicenseApplyJobActivity activity;

    public LicenseApplyJobBackClick(LicenseApplyJobActivity_ViewBinding binding, LicenseApplyJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Reached on the main thread through the view's click dispatch, at most once per debounce
        // window.
        this.activity.goBack();
    }
}
