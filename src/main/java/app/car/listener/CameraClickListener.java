/*
 * Debounced click handler that forwards the clicked view to the camera activity's own onClick. The
 * activity then decides from the view what the tap does.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;
import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CameraClickListener extends DebouncingOnClickListener {

    private final CameraVehicleActivity_ViewBinding binding;
    private final CameraVehicleActivity activity;

    public CameraClickListener(CameraVehicleActivity_ViewBinding binding,
                               CameraVehicleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
