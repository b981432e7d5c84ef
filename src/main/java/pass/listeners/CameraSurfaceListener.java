/*
 * Ties the camera's lifetime to the preview TextureView. When the surface appears, its size is
 * recorded and the camera is opened. When the surface is destroyed, the camera is closed.
 */
package pass.listeners;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;

public class CameraSurfaceListener implements TextureView.SurfaceTextureListener {
    public final PassCameraActivity activity;

    public CameraSurfaceListener(PassCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Height and width are stored on the activity before openCamera is called.
        PassCameraActivity.setPreviewHeight(activity, height);
        PassCameraActivity.setPreviewWidth(activity, width);
        PassCameraActivity.openCamera(activity);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        PassCameraActivity.closeCamera(activity);
        // Returning true tells TextureView that the SurfaceTexture may be released now and nothing
        // more will render into it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


}
