/*
 * Debounced handler on the road license screen that calls the activity's goApply method to start a
 * new application.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity_ViewBinding;

public class RoadApplyClick extends DebouncingOnClickListener {
    public final LicenseRoadActivity_ViewBinding binding;
    public final LicenseRoadActivity activity;

    /**
     * The arguments are kept as passed, with no null check.
     */
    public RoadApplyClick(LicenseRoadActivity_ViewBinding targetView, LicenseRoadActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The debounce drops taps made before clicks are re-enabled, so the apply flow starts
        // once.
        this.activity.goApply();
    }
}
