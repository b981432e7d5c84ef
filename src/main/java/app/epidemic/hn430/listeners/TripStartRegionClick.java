/*
 * Forwards a debounced click on the trip page's start region field to the activity's
 * startRegionOnClick. The listener keeps no state of its own beyond the binding and activity
 * passed to its constructor.
 */
package app.epidemic.hn430.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430TripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430TripInfoActivity_ViewBinding;

/**
 * Opens the region picker for the start.
 */
public class TripStartRegionClick extends DebouncingOnClickListener {

    public final PassHn430TripInfoActivity_ViewBinding binding;
    public final PassHn430TripInfoActivity activity;

    public TripStartRegionClick(PassHn430TripInfoActivity_ViewBinding binding, PassHn430TripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps that the debounce in DebouncingOnClickListener drops never reach startRegionOnClick.
     */
    @Override
    public void doClick(View v) {
        activity.startRegionOnClick();
    }
}
