/*
 * Forwards a debounced click on the trip info screen to the activity's plate colour handler. It
 * holds the binding and the activity.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity_ViewBinding;

public class TripPlateColorListener extends DebouncingOnClickListener {
    public final PassTripInfoActivity_ViewBinding binding;
    public final PassTripInfoActivity activity;

    public TripPlateColorListener(PassTripInfoActivity_ViewBinding binding, PassTripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat taps in quick succession are filtered before this runs, so plateColorOnClick fires
     * once.
     */
    @Override
    public void doClick(View view) {
        activity.plateColorOnClick();
    }
}
