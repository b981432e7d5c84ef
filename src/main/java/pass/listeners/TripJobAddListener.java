/*
 * Forwards a debounced click on the trip info screen's job add control to the activity's handler.
 * It keeps the binding and the activity.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity_ViewBinding;

public class TripJobAddListener extends DebouncingOnClickListener {
    public final PassTripInfoActivity_ViewBinding binding;
    public final PassTripInfoActivity activity;

    public TripJobAddListener(PassTripInfoActivity_ViewBinding binding, PassTripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The ButterKnife debounce stops a rapid double tap from calling imgJobAddOnClick twice.
     */
    @Override
    public void doClick(View view) {
        activity.imgJobAddOnClick();
    }
}
