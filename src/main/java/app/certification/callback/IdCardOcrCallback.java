/*
 * Handles an ID card OCR result for whichever side activity.isFrontSide selects. It fills the
 * matching fields and uploads activity.imageData through presenter.uploadFile3; a failure hides
 * loading, shows the OCR-failure toast and clears the fields.
 */
package app.certification.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;

import app.base.BaseApplication;
import app.certification.callback.ocr.OcrCallback;
import app.prefs.PreferenceHelper;

public class IdCardOcrCallback implements OcrCallback {
    public final UpLoadIdCardActivity activity;

    public IdCardOcrCallback(UpLoadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, byte[] bytes) {
        activity.hideLoading();
        activity.showToast(activity.getString(R.string.id_card_ocr_fail));
        activity.clearText();
    }

    @Override
    public void onSuccess(String s) {
        // Loading is hidden first, whatever the response holds, unlike the separate front and back
        // callbacks, which wait until both fields are filled.
        activity.hideLoading();
        JSONObject object = JSON.parseObject(s);
        if (activity.isFrontSide) {
            // Each key holds an object carrying a result string. A missing key parses to null,
            // which skips the fields, the upload and the saved preferences.
            JSONObject name = JSON.parseObject(object.getString("name"));
            JSONObject number = JSON.parseObject(object.getString("idcard_number"));
            if (null != name && null != number) {
                activity.mTextViewName.setText(name.getString("result"));
                activity.mTextViewNumber.setText(number.getString("result"));
                // 文件上传
                activity.presenter.uploadFile3(activity.mTextViewNumber.getText().toString(), "0", activity.imageData, activity.uploaded);
                PreferenceHelper preferenceHelper = PreferenceHelper.forContext(BaseApplication.getInstance());
                preferenceHelper.putString("TEMP_NAME", name.getString("result"));
                preferenceHelper.putString("TEMP_ID_NUMBER", number.getString("result"));
            }
        } else {
            JSONObject start = JSON.parseObject(object.getString("valid_date_start"));
            JSONObject end = JSON.parseObject(object.getString("valid_date_end"));
            // The back-side upload also sends the ID number field's text, so it carries whatever
            // the front side wrote there earlier. Side code "0" marks front and "1" marks back.
            if (null != end && null != start) {
                // Both dates pass through formatIdNumber and are joined as start, " - ", end.
                activity.mTextViewTime.setText(activity.formatIdNumber(start.getString("result")) + " - " + activity.formatIdNumber(end.getString("result")));
                // 文件上传
                activity.presenter.uploadFile3(activity.mTextViewNumber.getText().toString(), "1", activity.imageData, activity.uploaded);
            }
        }
    }
}
