/*
 * Passes a debounced click on the camera screen straight to the activity's own onClick. The
 * activity then decides by the view what to do.
 */
package pass.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity_ViewBinding;

public class CameraClickListener extends DebouncingOnClickListener {
    public final PassCameraActivity_ViewBinding binding;
    public final PassCameraActivity activity;

    public CameraClickListener(PassCameraActivity_ViewBinding binding, PassCameraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The clicked view is handed on unchanged, because the activity's onClick needs it to tell
     * controls apart.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
