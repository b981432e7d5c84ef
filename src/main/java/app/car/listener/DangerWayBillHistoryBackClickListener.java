/*
 * Forwards a click on the waybill history screen's back control to that activity's goBack. The
 * ButterKnife debouncing base drops any click that arrives before it has re-enabled itself on the
 * main thread.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.DangerWayBillHistoryActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerWayBillHistoryActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DangerWayBillHistoryBackClickListener extends DebouncingOnClickListener {

    public final DangerWayBillHistoryActivity_ViewBinding binding;
    public final DangerWayBillHistoryActivity activity;

    public DangerWayBillHistoryBackClickListener(DangerWayBillHistoryActivity_ViewBinding binding, DangerWayBillHistoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The call takes no arguments, so the result is the same whichever bound view was clicked.
        activity.goBack();
    }
}
