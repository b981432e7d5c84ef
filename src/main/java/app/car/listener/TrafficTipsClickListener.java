/*
 * Debounced click handler that forwards the tapped view to the traffic violation activity's
 * showTips. The base class collapses rapid repeat taps into one call, so a double tap shows tips
 * once.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrafficTipsClickListener extends DebouncingOnClickListener {

    private final TrafficViolationActivity_ViewBinding binding;
    private final TrafficViolationActivity activity;

    public TrafficTipsClickListener(TrafficViolationActivity_ViewBinding binding,
                                    TrafficViolationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.showTips(v);
    }
}
