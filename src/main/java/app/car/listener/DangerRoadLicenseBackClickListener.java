/*
 * Sends a click on the road licence list screen's back control to the activity's goBack. The
 * ButterKnife debouncing base ignores any click that arrives before it has re-enabled itself on
 * the main thread.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.DangerRoadLicenseListActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerRoadLicenseListActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DangerRoadLicenseBackClickListener extends DebouncingOnClickListener {

    public final DangerRoadLicenseListActivity_ViewBinding binding;
    public final DangerRoadLicenseListActivity activity;

    public DangerRoadLicenseBackClickListener(DangerRoadLicenseListActivity_ViewBinding binding, DangerRoadLicenseListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The call takes no arguments, so the result is the same whichever bound view fired.
        activity.goBack();
    }
}
