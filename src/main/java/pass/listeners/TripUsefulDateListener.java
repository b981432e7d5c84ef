/*
 * Forwards a debounced click on the trip info screen to the activity's valid-date handler. It
 * keeps the binding and the activity it was built with.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity_ViewBinding;

public class TripUsefulDateListener extends DebouncingOnClickListener {
    public final PassTripInfoActivity_ViewBinding binding;
    public final PassTripInfoActivity activity;

    public TripUsefulDateListener(PassTripInfoActivity_ViewBinding binding, PassTripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A quick burst of taps reaches usefulDateOnClick only once, through the ButterKnife debounce.
     */
    @Override
    public void doClick(View view) {
        activity.usefulDateOnClick();
    }
}
