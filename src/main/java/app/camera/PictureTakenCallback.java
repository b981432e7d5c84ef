/*
 * Receives the captured JPEG from Camera.takePicture and clears the manager's previewing flag,
 * since the preview stops after a capture. Non-empty data goes to the listener; null or empty data
 * is reported as a failure, and with no listener the result is dropped.
 */
package app.camera;

import android.hardware.Camera;

public class PictureTakenCallback implements Camera.PictureCallback {
    public final CameraManager manager;

    public PictureTakenCallback(CameraManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        manager.setPreviewing(manager, false);
        if (CameraManager.getListener(manager) != null) {
            if (data != null && data.length > 0) {
                CameraManager.getListener(manager).onPictureTaken(data, camera);
            } else {
                CameraManager.getListener(manager).onCaptureFailed();
            }
        }
    }
}
