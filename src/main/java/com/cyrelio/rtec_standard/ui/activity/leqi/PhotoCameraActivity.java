package com.cyrelio.rtec_standard.ui.activity.leqi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.ImageView;

import com.cyrelio.basemodule.camera.CameraView;

import app.base.BaseActivity;
import app.certificate.ImageUtils;

/**
 * 拍摄照片界面的共同部分：返回键，以及把拍照结果转正、保存并以路径返回。
 * 子类给出布局、相机视图和拍照回调。
 */
public abstract class PhotoCameraActivity extends BaseActivity {

    public ImageView ivBack;

    /**
     * The screen's camera view, bound by the subclass's view binding.
     */
    protected abstract CameraView cameraView();

    /**
     * Runs after the toast when the picture can't be decoded; by default nothing more happens.
     */
    protected void onPhotoUnreadable() {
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
            onPhotoUnreadable();
            return;
        }
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.saveBitmap(getApplicationContext(), ImageUtils.rotateBitmap(bitmap, cameraView().getDegree()), filePath, 100);
        Intent intent = new Intent();
        intent.putExtra(picType == 0 ? "PERSON_PIC_PATH" : "TRUCK_PIC_PATH", filePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
