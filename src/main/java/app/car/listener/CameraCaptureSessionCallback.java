/*
 * Starts the camera preview once a capture session has been configured. It builds the preview
 * request from the activity's builder and stores both the request and the session on the activity.
 * It then sets that request repeating. Access failures are only printed, and a failed
 * configuration does nothing.
 */
package app.car.listener;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;

public class CameraCaptureSessionCallback extends CameraCaptureSession.StateCallback {

    private final CameraVehicleActivity activity;

    public CameraCaptureSessionCallback(CameraVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        try {
            activity.previewRequest = activity.previewRequestBuilder.build();
            activity.captureSession = session;
            // With a null callback and null handler no per-frame results are reported. The request
            // keeps repeating until the session stops it or replaces it.
            activity.captureSession.setRepeatingRequest(
                    activity.previewRequest,
                    null,
                    null
            );
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {

    }
}
