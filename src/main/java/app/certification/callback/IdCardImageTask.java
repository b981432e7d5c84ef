/*
 * Background task that downloads an ID card image by URL and stores its JPEG bytes in
 * activity.imageData for upload. Once both the bitmap and the bytes are present, it shows the
 * image and starts the recognition step chosen by isFront.
 */
package app.certification.callback;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;

import app.config.GlideHelper;

import java.io.ByteArrayOutputStream;

public class IdCardImageTask extends AsyncTask<Void, Void, Bitmap> {
    public final UpLoadIdCardActivity activity;
    public final String imageUrl;
    public final boolean isFront;

    public IdCardImageTask(UpLoadIdCardActivity activity, String imageUrl, boolean isFront) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.isFront = isFront;
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        Bitmap bitmap = null;
        try {
            // submit().get() blocks until Glide finishes loading, which is why this runs in
            // doInBackground off the main thread. A failure is printed, and bitmap stays null if
            // the load itself failed.
            bitmap = GlideHelper.toGlideRequests(activity)
                    .asBitmap()
                    .load(imageUrl)
                    .submit()
                    .get();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            activity.imageData = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Bitmap bitmap) {
        // A missing bitmap or empty image bytes only hides loading, so no image is shown and no
        // recognition starts.
        if ((null == bitmap) || null == activity.imageData || activity.imageData.length == 0) {
            activity.hideLoading();
            return;
        }
        activity.showImage(bitmap, isFront);
        if (isFront) {
            activity.recognizeBackSide();
        } else {
            activity.recognizeFrontRetryTask();
        }
    }
}
