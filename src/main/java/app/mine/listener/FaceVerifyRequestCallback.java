/*
 * Handles the response of the request that starts face verification. On success it extracts the
 * biz_token and passes it to preDetect, with the activity as both the context and the listener. On
 * failure it dismisses the loading dialog, logs the status and body, and shows a toast chosen by
 * the status code.
 */
package app.mine.listener;

import app.certification.callback.FaceVerifyCallback;
import app.log.Logger;

import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceVerifyRequestCallback implements FaceVerifyCallback {

    public final FaceVerifyActivity activity;

    public FaceVerifyRequestCallback(FaceVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns an empty string when "biz_token" is missing, so preDetect still
            // runs, just with an empty token.
            String biz_token = jsonObject.optString("biz_token");
            FaceVerifyActivity.getMegLiveManager(activity).preDetect(activity, biz_token,
                    "zh", "https://api.megvii.com", activity);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int i, byte[] bytes) {
        FaceVerifyActivity.dismissLoading(activity);
        // bytes must not be null, because new String(bytes) throws on null before any toast is
        // shown.
        Logger.logDebug("onFailure", "statusCode=" + i + ",responseBody" + new String(bytes));
        // Status 400 gets its own message; every other status, for example 500 or 401, gets the
        // general server-error message.
        if (i == 400) {
            activity.showToast("请确认上传的身份证信息是否真实有效！");
        } else {
            activity.showToast("服务器异常，请稍后再试！");
        }
    }
}
