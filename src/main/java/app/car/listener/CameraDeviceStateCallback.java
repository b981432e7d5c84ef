/*
 * Follows the camera device lifecycle for the vehicle camera screen. Once the device opens, it is
 * stored on the activity and the preview session is then created. A disconnect and an error both
 * close the camera.
 */
package app.car.listener;

import android.hardware.camera2.CameraDevice;

import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;

public class CameraDeviceStateCallback extends CameraDevice.StateCallback {

    private final CameraVehicleActivity activity;

    public CameraDeviceStateCallback(CameraVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        // Assigned before createPreviewSession runs, so the activity already holds the opened
        // device when that call starts.
        activity.cameraDevice = camera;
        activity.createPreviewSession();
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        activity.closeCamera();
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        activity.closeCamera();
    }
}
