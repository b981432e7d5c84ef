/*
 * Starts the camera preview once the capture session is configured. It builds the preview request
 * from the activity's builder, stores the request and the session on the activity, and starts the
 * request repeating.
 */
package pass.listeners;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;

public class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final PassCameraActivity activity;

    public CameraSessionCallback(PassCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        try {
            // The request must be built and the session stored before setRepeatingRequest reads
            // both back through the activity's getters.
            PassCameraActivity.setPreviewRequest(activity, PassCameraActivity.getPreviewRequestBuilder(activity).build());
            PassCameraActivity.setCaptureSession(activity, cameraCaptureSession);
            // A repeating request keeps frames flowing to the request's targets. It passes no
            // capture callback and no handler.
            PassCameraActivity.getCaptureSession(activity).setRepeatingRequest(PassCameraActivity.getPreviewRequest(activity), null, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {

    }
}
