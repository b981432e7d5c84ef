/*
 * Handles the response that carries the face-check token. On success it reads biz_token and starts
 * MegLive pre-detection with the activity as listener. On failure it closes loading, logs the
 * status and body, and shows a toast.
 */
package app.gov.verify;

import app.certification.callback.http.FaceResultCallback;
import app.log.Logger;

import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：获取人脸验证Token
 */
public class FaceTokenCallback implements FaceResultCallback {

    public final GovFaceDetectActivity activity;

    public FaceTokenCallback(GovFaceDetectActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(int code, byte[] result) {

        // 网络请求异常
        activity.dismissLoading();
        Logger.logWarn("onFailure", "statusCode=" + code + ",responseBody" + new String(result));
        // A 400 status is only logged, with no toast; every other failure code shows the
        // server-error toast.
        if(code != 400) {
            activity.showToast("服务器异常，请稍后再试！");
        }
    }

    @Override
    public void onSuccess(String responseBody) {

        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            // optString yields an empty string when biz_token is absent, and preDetect is still
            // called with it.
            String token = jsonObject.optString("biz_token");
            // 开始检测
            activity.megLiveManager
                    .preDetect(activity, token, "zh", "https://api.megvii.com", activity);
        } catch(JSONException e) {
            // A malformed body only prints the trace, so preDetect is not called.
            e.printStackTrace();
        }
    }
}
