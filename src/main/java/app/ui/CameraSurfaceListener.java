/*
 * Opens the camera when the preview TextureView's surface becomes available and closes it when the
 * surface is destroyed. Size changes and frame updates are ignored.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;

public class CameraSurfaceListener implements TextureView.SurfaceTextureListener {

    private final Camera2Activity activity;

    public CameraSurfaceListener(Camera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The width and height are swapped, so a 1080x1920 surface gives preview width 1920 and
        // height 1080. Both are set before the camera opens.
        Camera2Activity.setPreviewWidth(activity, height);
        Camera2Activity.setPreviewHeight(activity, width);
        Camera2Activity.invokeOpenCamera(activity);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Camera2Activity.invokeCloseCamera(activity);
        // Returning true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
