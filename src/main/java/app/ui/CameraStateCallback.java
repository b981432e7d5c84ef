/*
 * Follows the camera device's lifecycle for Camera2Activity. Once the device is opened it is
 * stored on the activity before the preview session is created, and a disconnect or any error
 * closes the camera.
 */
package app.ui;

import android.hardware.camera2.CameraDevice;

import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;

public class CameraStateCallback extends CameraDevice.StateCallback {

    private final Camera2Activity activity;

    public CameraStateCallback(Camera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        Camera2Activity.setCameraDevice(activity, camera);
        Camera2Activity.invokeCreatePreviewSession(activity);
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        Camera2Activity.invokeCloseCamera(activity);
    }

    @Override
    public void onError(CameraDevice camera, int error) {
        Camera2Activity.invokeCloseCamera(activity);
    }
}
