/*
 * Saves a photo when the ImageReader reports a captured image. It checks external storage, drains
 * and closes the image, then writes the preview's current frame as a JPEG under DCIM/Camera. It
 * returns that path to the caller as the activity result and finishes the camera screen.
 */
package pass.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Environment;

import app.certificate.ImageUtils;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassCameraActivity;

import java.nio.ByteBuffer;

/**
 * 获取照片的imageReader回调，保存照片
 */
public class CameraImageSaveListener implements ImageReader.OnImageAvailableListener {
    public final PassCameraActivity activity;

    public CameraImageSaveListener(PassCameraActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onImageAvailable(ImageReader imageReader) {
        // Without mounted external storage there is nowhere to write, so the method shows a toast
        // and returns before acquiring the image.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            activity.showToast("你的sd卡不可用。");
            return;
        }
        Image image = imageReader.acquireNextImage();
        ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
        byte[] b = new byte[byteBuffer.remaining()];
        byteBuffer.get(b);//上面获得的byte数组没有太大用处可以丢弃
        // The image is closed right after its bytes are copied, which hands its buffer back to the
        // reader.
        image.close();
        final String SDCARD_ROOT = Environment.getExternalStorageDirectory().getPath();//sdcard根目录
        // The file name is the current time in milliseconds plus ".jpg", so each capture gets its
        // own file.
        String filePath = SDCARD_ROOT + "/" + "DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
        // The saved picture is the TextureView's current preview bitmap, not the bytes read from
        // the image plane.
        Bitmap bitmap = activity.textureView.getBitmap();
        ImageUtils.saveBitmap(activity.getApplicationContext(), bitmap, filePath, 80);
        Intent intent = new Intent();
        // The caller reads the saved file's path from the "IMG_PATH" extra of a RESULT_OK result.
        intent.putExtra("IMG_PATH", filePath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();

    }
}
