/*
 * Fills in the PhotoCameraActivity hooks: the layout, the camera view bound as mCvLeQi, and a
 * camera reset when a photo cannot be read.
 */
package com.cyrelio.rtec_standard.ui.activity.leqi;

import com.cyrelio.basemodule.camera.CameraView;
import com.cyrelio.rtec_standard.R;

import app.license.camera.LeQiCameraCallback;

/**
 * 乐企-拍摄证件照界面。拍照结果由 LeQiCameraCallback 交回 forwardPhotoBytes，
 * 图片转正后保存，路径以 PERSON_PIC_PATH 返回（WebBridge 请求码 132 读取）。
 */
public class LeQiCameraActivity extends PhotoCameraActivity {

    public CameraView mCvLeQi;

    /**
     * Static bridge to the inherited savePhoto; bytes and picType pass through unchanged.
     */
    public static void forwardPhotoBytes(LeQiCameraActivity activity, byte[] bytes, int picType) {
        activity.savePhoto(bytes, picType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leqi_camera;
    }

    /**
     * Runs on each take_pic tap and only installs a fresh callback on the camera view.
     */
    public void onTakePic() {
        mCvLeQi.setCameraCallback(new LeQiCameraCallback(this));
    }

    @Override
    protected CameraView cameraView() {
        return mCvLeQi;
    }

    /**
     * An undecodable picture also resets the camera view.
     */
    @Override
    protected void onPhotoUnreadable() {
        mCvLeQi.reset();
    }
}
