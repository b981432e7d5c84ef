/*
 * Opens and closes the camera in step with the preview surface. When the texture becomes available
 * it records the preview size and opens the camera. When the texture is destroyed it closes the
 * camera. Size changes and frame updates are ignored.
 */
package app.car.listener;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;

public class CameraPreviewSurfaceListener implements TextureView.SurfaceTextureListener {

    private final CameraVehicleActivity activity;

    public CameraPreviewSurfaceListener(CameraVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Width and height are stored swapped. For example, a 1080 by 1920 surface gives
        // previewWidth 1920 and previewHeight 1080.
        activity.previewWidth = height;
        activity.previewHeight = width;
        activity.openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        activity.closeCamera();
        // Returning true lets the TextureView release the SurfaceTexture itself after the camera
        // is closed.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
