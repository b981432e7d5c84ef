/*
 * Results of CameraManager.takePicture: picture bytes on success, onCaptureFailed otherwise.
 */
package app.camera;

import android.hardware.Camera;

public interface CaptureListener {

    void onPictureTaken(byte[] data, Camera camera);

    void onCaptureFailed();
}
