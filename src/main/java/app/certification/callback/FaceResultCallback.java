package app.certification.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.certification.FaceDetectActivity;

import app.certification.callback.ocr.OcrCallback;
import app.log.Logger;

/**
 * Handles the face verification verdict. A SUCCESS message triggers the real-name change through
 * the presenter; any other message, or a failed request, dismisses progress and shows a failure
 * toast.
 */
public class FaceResultCallback implements OcrCallback {
    public final FaceDetectActivity activity;

    public FaceResultCallback(FaceDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, byte[] bytes) {
        Logger.logWarn("result", new String(bytes));
        activity.dismissProgress();
        activity.showToast("人脸识别未通过，请稍后再试！");
    }

    @Override
    public void onSuccess(String s) {
        Logger.logWarn("result", s);
        JSONObject result = JSON.parseObject(s);
        int code = result.getIntValue("result_code");
        String message = result.getString("result_message");
        Logger.logInfo("result", "code = " + code + ", message = " + message);
        // Success is judged by result_message alone, and result_code is only logged (getIntValue
        // gives 0 when it is absent). Progress is not dismissed on this path.
        if ("SUCCESS".equals(message)) {
            activity.presenter.changeRealName2();
        } else {
            activity.dismissProgress();
            activity.showToast(activity.getString(R.string.face_detect_fail));
        }
    }
}
