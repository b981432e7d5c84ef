/*
 * Forwards a debounced click on the trip info screen to the activity's start region handler. It
 * stores the binding and the activity.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity_ViewBinding;

public class TripStartRegionListener extends DebouncingOnClickListener {
    public final PassTripInfoActivity_ViewBinding binding;
    public final PassTripInfoActivity activity;

    public TripStartRegionListener(PassTripInfoActivity_ViewBinding binding, PassTripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base's debounce lets a single click of a fast burst reach
     * startRegionOnClick.
     */
    @Override
    public void doClick(View view) {
        activity.startRegionOnClick();
    }
}
