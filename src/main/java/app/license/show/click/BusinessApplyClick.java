/*
 * Debounced handler for the new-license button on the amateur station license screen. It calls the
 * activity's goApply method.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity_ViewBinding;

/**
 * 业余无线电台执照-新办执照
 */
public class BusinessApplyClick extends DebouncingOnClickListener {
    public final LicenseBusinessActivity_ViewBinding binding;
    public final LicenseBusinessActivity activity;

    /**
     * The binding and activity are stored unchecked, so a null activity fails only on the first
     * click.
     */
    public BusinessApplyClick(LicenseBusinessActivity_ViewBinding targetView, LicenseBusinessActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Because ButterKnife debounces, rapid taps give a single goApply call instead of starting
        // the application flow twice.
        this.activity.goApply();
    }
}
