/*
 * Handles the final face verification result. On success it logs the response, dismisses the
 * loading dialog, parses the JSON with fastjson and branches on result_message. A match shows a
 * toast and opens NewServicePwdActivity. Any other message shows a failure toast. A request
 * failure logs the body, dismisses the loading dialog and shows a toast.
 */
package app.mine.listener;

import android.os.Bundle;

import app.certification.callback.FaceVerifyCallback;
import app.log.Logger;
import app.navigation.ActivityNavigator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrelio.rtec_standard.ui.activity.mine.FaceVerifyActivity;
import com.cyrelio.rtec_standard.ui.activity.mine.NewServicePwdActivity;

public class FaceVerifyResultCallback implements FaceVerifyCallback {

    public final FaceVerifyActivity activity;

    public FaceVerifyResultCallback(FaceVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        Logger.logWarn("result", response);
        FaceVerifyActivity.dismissLoading(activity);
        JSONObject jsonObject = JSON.parseObject(response);

        // result_code is read only for logging; whether verification passed is decided by
        // result_message alone.
        int result_code = jsonObject.getIntValue("result_code");
        String result_message = jsonObject.getString("result_message");
        Logger.logInfo("result", "code = " + result_code + ", message = " + result_message);

        // The comparison is exact and case-sensitive, and it is written constant-first so a
        // missing result_message (null) falls into the failure branch instead of throwing.
        if ("SUCCESS".equals(result_message)) {
            activity.showToast("恭喜您人脸识别通过！");

            Bundle bundle = new Bundle();
            // VERIFY_FROM names this screen so NewServicePwdActivity receives, in the bundle, the
            // screen it was opened from.
            bundle.putString("VERIFY_FROM", "FaceVerifyActivity");

            ActivityNavigator.startSlideActivity(activity, NewServicePwdActivity.class, bundle, true);
        } else {
            activity.showToast("未通过人脸识别检测，请确保是本人操作且身份证信息正确！");
        }
    }

    @Override
    public void onFailure(int i, byte[] bytes) {
        // bytes must not be null, because new String(bytes) throws before the loading dialog is
        // dismissed.
        Logger.logWarn("result", new String(bytes));
        FaceVerifyActivity.dismissLoading(activity);
        activity.showToast("人脸识别未通过，请稍后再试！");
    }
}
