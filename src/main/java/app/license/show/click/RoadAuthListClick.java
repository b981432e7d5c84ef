/*
 * Debounced handler on the road license screen that calls the activity's goListAuth method to open
 * the authorization list.
 */
package app.license.show.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity_ViewBinding;

public class RoadAuthListClick extends DebouncingOnClickListener {
    public final LicenseRoadActivity_ViewBinding binding;
    public final LicenseRoadActivity activity;

    /**
     * Both values are stored unchecked, so a null activity fails at click time.
     */
    public RoadAuthListClick(LicenseRoadActivity_ViewBinding targetView, LicenseRoadActivity activity) {
        this.binding = targetView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife lets only the first of several rapid taps reach goListAuth.
        this.activity.goListAuth();
    }
}
