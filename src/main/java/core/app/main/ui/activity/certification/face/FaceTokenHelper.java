/*
 * Builds the multipart form for each face-verification call and sends both calls through post.
 * post enqueues the request on one shared OkHttpClient and moves each outcome onto the main looper
 * before calling the OcrCallback: an HTTP answer of any status, or a transport error. getInstance
 * creates one instance lazily and hands it to every caller, so the client and handler are shared
 * and no setup call is needed first. The two builders differ only in their text fields and in
 * which binary part they attach.
 */
package core.app.main.ui.activity.certification.face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.certification.callback.ocr.OcrCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP calls of the face-verification service (FaceID v3 "sdk" endpoints), sent as
 * multipart/form-data POSTs to the URL the caller gives:
 * <ul>
 * <li>get_biz_token: sign, sign_version, liveness_type, comparison_type, idcard_name,
 *     idcard_number, uuid, and the reference photo image_ref1 when one is given; the answer
 *     carries "biz_token".</li>
 * <li>verify: sign, sign_version, biz_token and the liveness data file meglive_data; the answer
 *     carries "result_code" and "result_message".</li>
 * </ul>
 * The answer goes to the callback on the main thread.
 */
public class FaceTokenHelper {

    /**
     * Content type declared for both binary parts, so the reference photo and the liveness data go
     * as opaque bytes.
     */
    public static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Created on the first getInstance call under the class lock and never reset afterwards.
     */
    private static FaceTokenHelper instance;

    /**
     * One client serves every call, so its connection pool and dispatcher threads are reused
     * across requests.
     */
    public final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so the callback methods run on the UI thread, although OkHttp
     * answers on its own worker threads.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FaceTokenHelper getInstance() {
        if (instance == null) {
            instance = new FaceTokenHelper();
        }
        return instance;
    }

    public void fetchBizToken(Context context, String url, String sign, String signVersion,
                              String livenessType, int comparisonType, String idcardName,
                              String idcardNumber, String uuid, byte[] imageRef, OcrCallback callback) {
        // nonNull turns a null argument into "", so all seven text parts are always present;
        // comparisonType goes as its decimal text, e.g. 1 is sent as "1".
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sign", nonNull(sign))
                .addFormDataPart("sign_version", nonNull(signVersion))
                .addFormDataPart("liveness_type", nonNull(livenessType))
                .addFormDataPart("comparison_type", String.valueOf(comparisonType))
                .addFormDataPart("idcard_name", nonNull(idcardName))
                .addFormDataPart("idcard_number", nonNull(idcardNumber))
                .addFormDataPart("uuid", nonNull(uuid));
        // A null or zero-length photo leaves image_ref1 out of the form entirely instead of
        // sending an empty file.
        if (imageRef != null && imageRef.length > 0) {
            body.addFormDataPart("image_ref1", "image_ref1.jpg", RequestBody.create(imageRef, OCTET_STREAM));
        }
        post(url, body.build(), callback);
    }

    public void verifyResult(Context context, String url, String sign, String signVersion,
                             String bizToken, byte[] megliveData, OcrCallback callback) {
        // Unlike image_ref1, meglive_data is always attached; a null array becomes a zero-length
        // part, so the form keeps the same four parts.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sign", nonNull(sign))
                .addFormDataPart("sign_version", nonNull(signVersion))
                .addFormDataPart("biz_token", nonNull(bizToken))
                .addFormDataPart("meglive_data", "meglive_data",
                        RequestBody.create(megliveData == null ? new byte[0] : megliveData, OCTET_STREAM))
                .build();
        post(url, body, callback);
    }

    /**
     * POSTs body to url; status 200 gives onSuccess(body text), any other status
     * onFailure(status, body bytes), a transport error onFailure(-1, error text).
     */
    public void post(String url, RequestBody body, final OcrCallback callback) {
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue returns at once; the two methods below run later on OkHttp's threads, never on
        // the caller's.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error's text is captured as bytes here, so the callback gets the same byte[]
                // shape as an HTTP error body, with -1 standing where no status exists.
                final byte[] message = String.valueOf(e).getBytes();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(-1, message);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                ResponseBody responseBody = response.body();
                final byte[] bytes;
                try {
                    // The body is read fully on the worker thread. A failed read goes through
                    // onFailure, so the callback sees -1 and the error text instead of a partial
                    // body.
                    bytes = responseBody == null ? new byte[0] : responseBody.bytes();
                } catch (IOException e) {
                    response.close();
                    onFailure(call, e);
                    return;
                }
                // Closed once the bytes are in memory, which releases the connection; the array
                // stays usable after the close.
                response.close();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 200) {
                            // Decoded with the platform default charset, which is UTF-8 on
                            // Android.
                            callback.onSuccess(new String(bytes));
                        } else {
                            callback.onFailure(code, bytes);
                        }
                    }
                });
            }
        });
    }

    /**
     * Maps null to "" so each text field is still sent, e.g. a null uuid becomes an empty uuid
     * part.
     */
    static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
