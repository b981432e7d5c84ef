/*
 * Forwards a debounced click on the trip info screen to the activity's approval agency handler.
 * The binding and the activity are held as final fields.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity_ViewBinding;

public class TripApprovalAgencyListener extends DebouncingOnClickListener {
    public final PassTripInfoActivity_ViewBinding binding;
    public final PassTripInfoActivity activity;

    public TripApprovalAgencyListener(PassTripInfoActivity_ViewBinding binding, PassTripInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class filters quick repeat clicks, so approvalAgencyOnClick runs once per burst.
     */
    @Override
    public void doClick(View view) {
        activity.approvalAgencyOnClick();
    }
}
