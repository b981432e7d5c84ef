/*
 * Debounced click handler that passes the clicked view to the traffic violation activity's
 * showTips. The activity decides from the view which tips to show, and this listener behaves the
 * same as TrafficTipsClickListener.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrafficTipsButtonClickListener extends DebouncingOnClickListener {

    private final TrafficViolationActivity_ViewBinding binding;
    private final TrafficViolationActivity activity;

    public TrafficTipsButtonClickListener(TrafficViolationActivity_ViewBinding binding,
                                          TrafficViolationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.showTips(v);
    }
}
