/*
 * Turns a capture into a saved photo and returns its path. With external storage mounted, it
 * drains the next image from the reader and takes the preview's current bitmap. Where the bitmap
 * is large enough, it crops it to the activity's content rectangle. It rotates the result by -90
 * degrees, saves it under DCIM/Camera at quality 100, and finishes with the path as the result.
 */
package app.car.listener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Environment;

import com.cyrelio.rtec_standard.ui.activity.car.CameraVehicleActivity;

import app.certificate.ImageUtils;

import java.nio.ByteBuffer;

public class CameraImageAvailableListener implements ImageReader.OnImageAvailableListener {

    private final CameraVehicleActivity activity;

    public CameraImageAvailableListener(CameraVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // Only the exact MEDIA_MOUNTED state counts. In any other state a toast is shown and the
        // activity stays open with no result set.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            activity.showToast("你的sd卡不可用。");
        } else {
            Image image = reader.acquireNextImage();
            // The saved picture comes from the texture view's bitmap, not from these bytes.
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
            // Closing the image right after copying hands its buffer back to the reader, which can
            // hold only a limited number of images.
            image.close();
            String picPath = Environment.getExternalStorageDirectory().getPath()
                    + "/DCIM/Camera/" + System.currentTimeMillis() + ".jpg";
            Bitmap bitmap = activity.textureView.getBitmap();
            int bitmapOriginalWidth = bitmap.getWidth();
            int bitmapOriginalHeight = bitmap.getHeight();
            int x = activity.content.getLeft();
            int y = activity.content.getTop();
            // actualWidth and actualHeight are the right and bottom edges of the content view, not
            // its sizes. For example, left 40 and width 600 give an edge at 640.
            int actualWidth = x + activity.content.getWidth();
            int actualHeight = y + activity.content.getHeight();
            // If the content rectangle reaches past the bitmap on either axis, Bitmap.createBitmap
            // would throw, so the whole bitmap is saved uncropped. For example, a 1080-wide bitmap
            // with a content edge at 1100 takes this branch.
            if (actualWidth > bitmapOriginalWidth || actualHeight > bitmapOriginalHeight) {
                ImageUtils.saveBitmap(activity.getApplicationContext(),
                        ImageUtils.rotateBitmap(bitmap, -90f),
                        picPath,
                        100);
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } else {
                // Crops to the content view's own position and size inside the preview bitmap.
                Bitmap rl = Bitmap.createBitmap(bitmap, x, y, activity.content.getWidth(),
                        activity.content.getHeight());
                ImageUtils.saveBitmap(activity.getApplicationContext(),
                        ImageUtils.rotateBitmap(rl, -90f),
                        picPath,
                        100);
                if (!rl.isRecycled()) {
                    rl.recycle();
                }
            }

            // The path goes back to the caller under IMG_PATH with RESULT_OK, and the activity
            // finishes right after.
            Intent intent = new Intent();
            intent.putExtra("IMG_PATH", picPath);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
