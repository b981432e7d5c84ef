/*
 * Saves a picture when the camera's ImageReader delivers an image, then returns the file path to
 * Camera2Activity's caller. The picture is taken from the preview TextureView's bitmap, cropped to
 * the activity's content view when that area fits inside it, rotated by -90 degrees and written
 * under DCIM/Camera on external storage. The path goes back as the IMG_PATH extra with RESULT_OK
 * before the activity finishes.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Environment;

import com.cyrelio.rtec_standard.ui.activity.Camera2Activity;

import app.certificate.ImageUtils;

import java.nio.ByteBuffer;

public class CameraImageListener implements ImageReader.OnImageAvailableListener {

    private final Camera2Activity activity;

    public CameraImageListener(Camera2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // Without mounted external storage the file cannot be written, so only a toast is shown
        // and the activity stays open.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            activity.showToast("你的sd卡不可用。");
            return;
        }
        // The image is closed right after its first plane is copied, which returns it to the
        // reader, since a reader holds only a limited number of images.
        Image image = reader.acquireNextImage();
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        image.close();

        String imgPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";

        Bitmap result = activity.textureView.getBitmap();
        int originWidth = result.getWidth();
        int originHeight = result.getHeight();
        int startX = activity.content.getLeft();
        int startY = activity.content.getTop();
        // Keep the whole frame when the content area does not fit inside it, otherwise crop to the content area
        if ((startX + activity.content.getWidth()) > originWidth || startY + activity.content.getHeight() > originHeight) {

            //保存图片

            ImageUtils.saveBitmap(activity.getApplicationContext(), ImageUtils.rotateBitmap(result, -90f), imgPath, 100);

            if (!result.isRecycled()) {
                result.recycle();
            }
        } else {
            // Bitmap.createBitmap throws when the rectangle leaves the source, which the check
            // above prevents. For example, a 1080x1920 bitmap with content at left 40, top 200,
            // 1000 wide and 600 high gives 1040 ≤ 1080 and 800 ≤ 1920, so a 1000x600 crop is
            // taken.
            Bitmap scaleBitmap = Bitmap.createBitmap(result, startX, startY, activity.content.getWidth(), activity.content.getHeight());
            //保存图片
            ImageUtils.saveBitmap(activity.getApplicationContext(), ImageUtils.rotateBitmap(scaleBitmap, -90f), imgPath, 100);
            if (!scaleBitmap.isRecycled()) {
                scaleBitmap.recycle();
            }
        }


        Intent intent = new Intent();
        intent.putExtra("IMG_PATH", imgPath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
