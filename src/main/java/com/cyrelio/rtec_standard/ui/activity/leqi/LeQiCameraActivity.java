package com.cyrelio.rtec_standard.ui.activity.leqi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import com.cyrelio.basemodule.camera.CameraView;
import com.cyrelio.rtec_standard.R;

import app.base.BaseActivity;
import app.certificate.ImageUtils;
import app.license.camera.LeQiCameraCallback;

/**
 * 乐企-拍摄证件照界面。拍照结果由 LeQiCameraCallback 交回 forwardPhotoBytes，
 * 图片转正后保存，路径以 PERSON_PIC_PATH 返回（WebBridge 请求码 132 读取）。
 */
public class LeQiCameraActivity extends BaseActivity {

    public CameraView mCvLeQi;
    public ImageView ivBack;

    public static void forwardPhotoBytes(LeQiCameraActivity activity, byte[] bytes, int picType) {
        activity.savePhoto(bytes, picType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_leqi_camera;
    }

    public void onTakePic() {
        mCvLeQi.setCameraCallback(new LeQiCameraCallback(this));
    }

    public void goBack() {
        finish();
    }

    /**
     * picType 0 is the person photo (PERSON_PIC_PATH), 1 the truck photo (TRUCK_PIC_PATH). The
     * JPEG comes in the sensor's orientation and is turned by the camera's degree before saving.
     */
    public final void savePhoto(byte[] bytes, int picType) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            showToast("你的sd卡不可用。");
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            showToast("图片制作失败，请稍后再试");
            mCvLeQi.reset();
            return;
        }
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.saveBitmap(getApplicationContext(), ImageUtils.rotateBitmap(bitmap, mCvLeQi.getDegree()), filePath, 100);
        Intent intent = new Intent();
        intent.putExtra(picType == 0 ? "PERSON_PIC_PATH" : "TRUCK_PIC_PATH", filePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
