/*
 * Truck-photo screen built on PhotoCameraActivity: it supplies the layout and the bound
 * CameraView, and passes the picture bytes that TruckCameraCallback receives into the shared path
 * that turns, saves and returns the photo.
 */
package com.cyrelio.rtec_standard.ui.activity.leqi;

import com.cyrelio.basemodule.camera.CameraView;
import com.cyrelio.rtec_standard.R;

import app.license.camera.TruckCameraCallback;

/**
 * 拍摄卡车照片界面。拍照结果由 TruckCameraCallback 交回 forwardPhotoBytes，
 * 图片转正后保存，路径以 TRUCK_PIC_PATH 返回（WebBridge 请求码 130 读取）。
 */
public class TruckCameraActivity extends PhotoCameraActivity {

    public CameraView mCvTruck;

    /**
     * Static entry for the callback; savePhoto finishes the activity with RESULT_OK, and any
     * picType other than 0 puts the path under TRUCK_PIC_PATH.
     */
    public static void forwardPhotoBytes(TruckCameraActivity activity, byte[] bytes, int picType) {
        activity.savePhoto(bytes, picType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_truck_camera;
    }

    /**
     * Each tap sets a fresh TruckCameraCallback on the camera view, tied to this activity.
     */
    public void onTakePic() {
        mCvTruck.setCameraCallback(new TruckCameraCallback(this));
    }

    @Override
    protected CameraView cameraView() {
        return mCvTruck;
    }
}
