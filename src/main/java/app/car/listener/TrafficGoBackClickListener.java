/*
 * Debounced click handler that calls goBack on the traffic violation activity. The base class
 * collapses rapid repeat taps into one call, so one double tap goes back once.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrafficGoBackClickListener extends DebouncingOnClickListener {

    private final TrafficViolationActivity_ViewBinding binding;
    private final TrafficViolationActivity activity;

    public TrafficGoBackClickListener(TrafficViolationActivity_ViewBinding binding,
                                      TrafficViolationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.goBack();
    }
}
