package app.car.listener;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;

/**
 * Result of the single still capture. A successful capture needs nothing here: the JPEG arrives
 * through CameraImageAvailableListener, which saves it and closes the screen. A failed one
 * restarts the preview that takePicture stopped, so the user can shoot again.
 */
public class CaptureCallbackListener extends CameraCaptureSession.CaptureCallback {

    private final CameraVehicleActivity activity;

    public CaptureCallbackListener(CameraVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        super.onCaptureFailed(session, request, failure);
        activity.showToast("拍照失败，请重试");
        try {
            session.setRepeatingRequest(activity.previewRequest, null, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
