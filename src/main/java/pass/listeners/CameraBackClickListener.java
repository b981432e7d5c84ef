/*
 * Handles the camera screen's back control. It passes the click to the activity's general click
 * handler and then calls goBack.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity_ViewBinding;

public class CameraBackClickListener extends DebouncingOnClickListener {
    public final PassCameraActivity_ViewBinding binding;
    public final PassCameraActivity activity;

    public CameraBackClickListener(PassCameraActivity_ViewBinding binding, PassCameraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Order matters: onClick receives the real view first, and goBack follows unconditionally.
     * Debouncing comes from the ButterKnife base class.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
        activity.goBack();
    }
}
