/*
 * Debounced click handler that clears the query history on the traffic violation screen through
 * the activity's clearHistory. The base class collapses rapid repeat taps into a single call, so
 * the history is cleared once.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrafficClearHistoryClickListener extends DebouncingOnClickListener {

    private final TrafficViolationActivity_ViewBinding binding;
    private final TrafficViolationActivity activity;

    public TrafficClearHistoryClickListener(TrafficViolationActivity_ViewBinding binding,
                                            TrafficViolationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clearHistory();
    }
}
