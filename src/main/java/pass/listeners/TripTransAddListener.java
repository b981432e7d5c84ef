/*
 * Forwards a debounced click on the trip info screen's transport add control to the activity's
 * handler. The binding and the activity are kept.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity_ViewBinding;

public class TripTransAddListener extends DebouncingOnClickListener {
    public final PassTripInfoActivity_ViewBinding binding;
    public final PassTripInfoActivity activity;

    public TripTransAddListener(PassTripInfoActivity_ViewBinding binding, PassTripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Debouncing in the base class keeps rapid taps from calling imgTransAddOnClick more than
     * once.
     */
    @Override
    public void doClick(View view) {
        activity.imgTransAddOnClick();
    }
}
