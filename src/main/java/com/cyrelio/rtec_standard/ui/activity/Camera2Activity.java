/*
 * Camera screen built on BaseCamera2Activity. It supplies the layout, picks the frame hint from
 * the intent extras, and creates the four app.ui callbacks, each handed this activity. The static
 * invoke methods let those callbacks reach the open, close and preview-session methods of the base
 * class.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.media.ImageReader;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import app.ui.CameraImageListener;
import app.ui.CameraSessionCallback;
import app.ui.CameraStateCallback;
import app.ui.CameraSurfaceListener;

/**
 * 拍照界面：camera2 预览，拍照后 CameraImageListener 保存图片，并把路径以 IMG_PATH 返回给调用方。
 * 身份证拍照时调用方传 is_id_card_front / is_id_card_back，只改变框上的提示文字。
 * The app.ui.Camera* callbacks reach the camera state through the static accessors below and
 * those of BaseCamera2Activity.
 */
public class Camera2Activity extends BaseCamera2Activity {

    public FrameLayout content;
    public TextView tvHint;

    /**
     * Static bridges for the callbacks, which call these methods with the activity they were
     * given.
     */
    public static void invokeOpenCamera(Camera2Activity activity) {
        activity.openCamera();
    }

    public static void invokeCloseCamera(Camera2Activity activity) {
        activity.closeCamera();
    }

    public static void invokeCreatePreviewSession(Camera2Activity activity) {
        activity.createPreviewSession();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera2;
    }

    @Override
    public void initViews() {
        // The front flag is checked first, so when both flags are set the front hint wins.
        if (getIntent().getBooleanExtra("is_id_card_front", false)) {
            tvHint.setText("请将身份证人像面放到框内，并调整好光线");
        } else if (getIntent().getBooleanExtra("is_id_card_back", false)) {
            tvHint.setText("请将身份证国徽面放到框内，并调整好光线");
        } else {
            tvHint.setText("请将证件放到框内，并调整好光线");
        }
    }

    @Override
    protected TextureView.SurfaceTextureListener newSurfaceListener() {
        // This runs from a base-class field initialiser, before this class's views are bound. The
        // callback gets the activity, but it must not touch tvHint or content while it is being
        // constructed.
        return new CameraSurfaceListener(this);
    }

    @Override
    protected CameraDevice.StateCallback newStateCallback() {
        return new CameraStateCallback(this);
    }

    @Override
    protected ImageReader.OnImageAvailableListener newImageListener() {
        return new CameraImageListener(this);
    }

    @Override
    protected CameraCaptureSession.StateCallback newSessionCallback() {
        return new CameraSessionCallback(this);
    }
}
