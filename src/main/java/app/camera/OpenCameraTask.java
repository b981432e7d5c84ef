/*
 * Runs on CameraManager's executor. It opens the camera at the manager's current id, marks the
 * manager opened only when a camera came back, and then configures it, which starts the preview. A
 * RuntimeException during open or configuration releases whatever camera was stored.
 */
package app.camera;

import android.hardware.Camera;

/**
 * Opens and configures the selected camera; releases it if opening fails.
 */
public class OpenCameraTask implements Runnable {
    public final CameraManager manager;

    public OpenCameraTask(CameraManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            CameraManager.setCamera(manager, Camera.open(manager.getCameraId(manager)));
            manager.setCameraOpened(manager, null != CameraManager.getCamera(manager));
            if (manager.isCameraOpened(manager)) {
                manager.configureCamera(manager);
            }
        } catch (RuntimeException e) {
            manager.releaseCamera();
        }
    }
}
