/*
 * Handles the server's face-verification reply. A response whose result_message is exactly SUCCESS
 * calls onFaceSuccess. Any other message, or a request failure, calls showFaceFail.
 */
package app.gov.verify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.certification.callback.http.FaceResultCallback;
import app.log.Logger;

import com.cyrelio.rtec_standard.ui.activity.government.GovFaceDetectActivity;

/**
 * 功能描述：人脸检测回调
 */
public class FaceVerifyCallback implements FaceResultCallback {

    public final GovFaceDetectActivity activity;

    public FaceVerifyCallback(GovFaceDetectActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onFailure(int code, byte[] result) {

        // 网络请求异常
        String errorInfo = new String(result);
        Logger.logWarn("result", errorInfo);
        // A network failure takes the same path as a failed check: showFaceFail, with no
        // separate toast.
        activity.showFaceFail();
    }

    @Override
    public void onSuccess(String responseBody) {

        Logger.logWarn("result", responseBody);
        // The whole raw body is logged first, before parsing, so a body that fails to parse still
        // appears in the log.
        JSONObject jsonObject = JSON.parseObject(responseBody);
        // result_code is only logged; the branch below decides on result_message alone.
        int code = jsonObject.getIntValue("result_code");
        String message = jsonObject.getString("result_message");
        Logger.logInfo("result", "code = " + code + ", message = " + message);
        // Only an exact, case-sensitive SUCCESS passes; a missing message reads as null here and
        // goes to showFaceFail.
        if("SUCCESS".equals(message)) {
            activity.onFaceSuccess();
        } else {
            activity.showFaceFail();
        }
    }
}
