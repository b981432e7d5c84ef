/*
 * Fills in BaseCamera2Activity's hooks for the pass photo screen: the layout and four factories,
 * each returning a pass.listeners object built around this activity. The static methods forward to
 * the instance methods of the same name. This lets code holding only a PassCameraActivity open or
 * close the camera and start the preview session.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.view.TextureView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.BaseCamera2Activity;

import pass.listeners.CameraDeviceCallback;
import pass.listeners.CameraImageSaveListener;
import pass.listeners.CameraSessionCallback;
import pass.listeners.CameraSurfaceListener;

/**
 * 通行证拍照界面：camera2 预览，拍照后 CameraImageSaveListener 保存图片，并把路径以 IMG_PATH 返回给调用方。
 * The pass.listeners.Camera* callbacks reach the camera state through the static accessors below
 * and those of BaseCamera2Activity.
 */
public class PassCameraActivity extends BaseCamera2Activity {

    /**
     * Public static entry points that forward to the inherited instance methods.
     */
    public static void openCamera(PassCameraActivity activity) {
        activity.openCamera();
    }

    public static void closeCamera(PassCameraActivity activity) {
        activity.closeCamera();
    }

    public static void createPreviewSession(PassCameraActivity activity) {
        activity.createPreviewSession();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_camera;
    }

    /**
     * Overrides of BaseCamera2Activity's factory methods. Each call makes a new listener tied to
     * this instance.
     */
    @Override
    protected TextureView.SurfaceTextureListener newSurfaceListener() {
        return new CameraSurfaceListener(this);
    }

    @Override
    protected CameraDevice.StateCallback newStateCallback() {
        return new CameraDeviceCallback(this);
    }

    @Override
    protected ImageReader.OnImageAvailableListener newImageListener() {
        return new CameraImageSaveListener(this);
    }

    @Override
    protected CameraCaptureSession.StateCallback newSessionCallback() {
        return new CameraSessionCallback(this);
    }
}
