/*
 * Forwards a debounced click on the trip info screen to the activity's onClickContract. It holds
 * the binding and the activity.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity_ViewBinding;

public class TripContractListener extends DebouncingOnClickListener {
    public final PassTripInfoActivity_ViewBinding binding;
    public final PassTripInfoActivity activity;

    public TripContractListener(PassTripInfoActivity_ViewBinding binding, PassTripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Thanks to the ButterKnife debounce, a fast repeat tap does not open the contract handler a
     * second time.
     */
    @Override
    public void doClick(View view) {
        activity.onClickContract();
    }
}
