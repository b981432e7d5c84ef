/*
 * Receives the server reply that starts face liveness detection. On success the biz_token from the
 * body is passed to megLiveManager.preDetect, with the activity as listener; on failure progress
 * is dismissed and a toast chosen by status code is shown.
 */
package app.certification.callback;

import com.cyrelio.rtec_standard.ui.activity.certification.FaceDetectActivity;

import app.certification.callback.ocr.OcrCallback;
import app.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceDetectTokenCallback implements OcrCallback {
    public final FaceDetectActivity activity;

    public FaceDetectTokenCallback(FaceDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, byte[] bytes) {
        activity.dismissProgress();
        Logger.logWarn("onFailure", "statusCode=" + i + ",responseBody" + new String(bytes));
        // Status 400 gets a message asking the user to check that the uploaded ID details are
        // genuine; every other status gets a generic server-error message.
        if (i == 400) {
            activity.showToast("请确认上传的身份证信息是否真实有效！");
        } else {
            activity.showToast("服务器异常，请稍后再试！");
        }
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONObject json = new JSONObject(s);
            String token = json.optString("biz_token");
            activity.megLiveManager.preDetect(activity, token, "zh", "https://api.megvii.com", activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
