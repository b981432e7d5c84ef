/*
 * Forwards a click on the road licence screen to the activity's goListMy, using the ButterKnife
 * debouncing base. That base ignores clicks that arrive before it re-enables itself on the main
 * thread.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.DangerLicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLicenseRoadActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DangerLicenseMyClickListener extends DebouncingOnClickListener {

    public final DangerLicenseRoadActivity_ViewBinding binding;
    public final DangerLicenseRoadActivity activity;

    public DangerLicenseMyClickListener(DangerLicenseRoadActivity_ViewBinding binding, DangerLicenseRoadActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No state is read from the view or the binding; the activity method takes no arguments.
        activity.goListMy();
    }
}
