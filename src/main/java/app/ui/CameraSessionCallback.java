/*
 * Starts the camera preview once the capture session is configured. The activity's preview request
 * builder is built into a request, the session is stored on the activity, and the request is set
 * repeating so frames keep reaching the preview.
 */
package app.ui;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;

public class CameraSessionCallback extends CameraCaptureSession.StateCallback {

    private final Camera2Activity activity;

    public CameraSessionCallback(Camera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        try {
            Camera2Activity.setPreviewRequest(activity, Camera2Activity.getPreviewRequestBuilder(activity).build());
            // Stored before the next line, which reads the session back from the activity.
            Camera2Activity.setCaptureSession(activity, session);
            // No callback or handler is given, so no per-frame capture results are reported.
            Camera2Activity.getCaptureSession(activity).setRepeatingRequest(Camera2Activity.getPreviewRequest(activity), null, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
