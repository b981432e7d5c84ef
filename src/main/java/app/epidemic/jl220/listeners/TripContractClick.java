/*
 * Forwards a debounced click on the trip page's promise control to the activity's onClickContract.
 * The listener keeps no state of its own beyond the binding and activity passed to its
 * constructor.
 */
package app.epidemic.jl220.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.jl220.PassJl220TripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.jl220.PassJl220TripInfoActivity_ViewBinding;

/**
 * Ticks or unticks the promise.
 */
public class TripContractClick extends DebouncingOnClickListener {

    public final PassJl220TripInfoActivity_ViewBinding binding;
    public final PassJl220TripInfoActivity activity;

    public TripContractClick(PassJl220TripInfoActivity_ViewBinding binding, PassJl220TripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Taps that the debounce in DebouncingOnClickListener drops never reach onClickContract.
     */
    @Override
    public void doClick(View v) {
        activity.onClickContract();
    }
}
