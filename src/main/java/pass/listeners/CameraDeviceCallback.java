/*
 * Reacts to camera2 device state for the camera screen. An opened device is stored on the activity
 * and a preview session is built from it. A disconnect or an error closes the camera.
 */
package pass.listeners;

import android.hardware.camera2.CameraDevice;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;

public class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final PassCameraActivity activity;

    public CameraDeviceCallback(PassCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        // The device is stored before createPreviewSession runs, so the activity holds the open
        // device when the session is set up.
        PassCameraActivity.setCameraDevice(activity, cameraDevice);
        PassCameraActivity.createPreviewSession(activity);
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        PassCameraActivity.closeCamera(activity);
    }

    /**
     * Every error code i is handled the same way as a disconnect: the camera is closed.
     */
    @Override
    public void onError(CameraDevice cameraDevice, int i) {
        PassCameraActivity.closeCamera(activity);
    }
}
