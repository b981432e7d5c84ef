/*
 * Debounced click handler that starts a picture upload through the traffic violation activity's
 * uploadPic. The base class collapses rapid repeat taps into a single call, so one double tap
 * starts one upload.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrafficUploadPicClickListener extends DebouncingOnClickListener {

    private final TrafficViolationActivity_ViewBinding binding;
    private final TrafficViolationActivity activity;

    public TrafficUploadPicClickListener(TrafficViolationActivity_ViewBinding binding,
                                         TrafficViolationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.uploadPic();
    }
}
