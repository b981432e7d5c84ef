/*
 * Debounced click handler that calls goBack on the traffic violation result activity. The base
 * class collapses rapid repeat taps, so a double tap goes back only once instead of twice.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationResultActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationResultActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrafficResultGoBackClickListener extends DebouncingOnClickListener {

    private final TrafficViolationResultActivity_ViewBinding binding;
    private final TrafficViolationResultActivity activity;

    public TrafficResultGoBackClickListener(TrafficViolationResultActivity_ViewBinding binding,
                                            TrafficViolationResultActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
