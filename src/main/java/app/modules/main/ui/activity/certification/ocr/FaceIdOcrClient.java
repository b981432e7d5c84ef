package app.modules.main.ui.activity.certification.ocr;

import android.content.Context;

import app.certification.callback.ocr.OcrCallback;
import core.app.main.ui.activity.certification.face.FaceTokenHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ID-card OCR of the face-verification service (FaceID v3 ocridcard): a multipart/form-data POST
 * of api_key, api_secret and the photo as "image" to the URL the caller gives. The answer holds
 * one object per field, e.g. "name": {"result": ...}, "idcard_number", "valid_date_start",
 * "valid_date_end", and reaches the callback on the main thread.
 */
public class FaceIdOcrClient {

    private static FaceIdOcrClient instance;

    public static synchronized FaceIdOcrClient getInstance() {
        if (instance == null) {
            instance = new FaceIdOcrClient();
        }
        return instance;
    }

    public void recognize(Context context, String url, String apiKey, String apiSecret, byte[] image, OcrCallback callback) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("api_key", apiKey == null ? "" : apiKey)
                .addFormDataPart("api_secret", apiSecret == null ? "" : apiSecret)
                .addFormDataPart("image", "image.jpg",
                        RequestBody.create(image == null ? new byte[0] : image, MediaType.parse("image/jpeg")))
                .build();
        FaceTokenHelper.getInstance().post(url, body, callback);
    }
}
