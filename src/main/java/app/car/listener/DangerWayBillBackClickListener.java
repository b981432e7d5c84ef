/*
 * Sends a click on the waybill screen's back control to the activity's goBack. The ButterKnife
 * DebouncingOnClickListener base ignores clicks that arrive before it re-enables itself.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.DangerWayBillActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerWayBillActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DangerWayBillBackClickListener extends DebouncingOnClickListener {

    public final DangerWayBillActivity_ViewBinding binding;
    public final DangerWayBillActivity activity;

    public DangerWayBillBackClickListener(DangerWayBillActivity_ViewBinding binding, DangerWayBillActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on; goBack takes no arguments.
        activity.goBack();
    }
}
