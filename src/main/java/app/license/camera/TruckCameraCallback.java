/*
 * Reacts to capture results for TruckCameraActivity: a failure only shows a toast, and captured
 * bytes go to forwardPhotoBytes with 1.
 */
package app.license.camera;

import android.hardware.Camera;

import com.cyrelio.rtec_standard.ui.activity.leqi.TruckCameraActivity;

import app.camera.CaptureListener;

public class TruckCameraCallback implements CaptureListener {
    public final TruckCameraActivity activity;

    public TruckCameraCallback(TruckCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCaptureFailed() {
        // Unlike the LeQi callback, nothing is reset after a failure.
        activity.showToast("图片制作失败，请稍后再试");
    }

    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {
        TruckCameraActivity.forwardPhotoBytes(activity, bytes, 1);
    }
}
