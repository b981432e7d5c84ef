/*
 * Passes a click on the camera vehicle screen to the activity's onClick along with the clicked
 * view, so that one activity method can branch on which view fired. The ButterKnife
 * DebouncingOnClickListener base ignores further clicks until it re-enables itself on the main
 * thread.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;
import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CameraBindClickListener extends DebouncingOnClickListener {

    public final CameraVehicleActivity_ViewBinding binding;
    public final CameraVehicleActivity activity;

    public CameraBindClickListener(CameraVehicleActivity_ViewBinding binding, CameraVehicleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so the activity sees the same view id that was clicked.
        activity.onClick(view);
    }
}
