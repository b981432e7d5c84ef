/*
 * Reacts to capture results for LeQiCameraActivity: a failure shows a toast and resets mCvLeQi,
 * and captured bytes go to forwardPhotoBytes with 0.
 */
package app.license.camera;

import android.hardware.Camera;

import com.cyrelio.rtec_standard.ui.activity.leqi.LeQiCameraActivity;

import app.camera.CaptureListener;

public class LeQiCameraCallback implements CaptureListener {
    public final LeQiCameraActivity activity;

    public LeQiCameraCallback(LeQiCameraActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onCaptureFailed() {
        activity.showToast("图片制作失败，请稍后再试");
        activity.mCvLeQi.reset();
    }


    @Override
    public void onPictureTaken(byte[] bytes, Camera camera) {

        // The Camera argument is not passed on; the truck callback sends 1 here instead.
        LeQiCameraActivity.forwardPhotoBytes(activity, bytes, 0);
    }
}
