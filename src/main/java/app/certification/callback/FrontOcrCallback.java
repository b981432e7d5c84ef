/*
 * Handles front-side ID card OCR. Success writes the name and ID number to the screen and also
 * saves them as the TEMP_NAME and TEMP_ID_NUMBER preferences; failure hides loading, shows the
 * OCR-failure toast and clears the fields.
 */
package app.certification.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;

import app.base.BaseApplication;
import app.certification.callback.ocr.OcrCallback;
import app.prefs.PreferenceHelper;

public class FrontOcrCallback implements OcrCallback {
    public final UpLoadIdCardActivity activity;

    public FrontOcrCallback(UpLoadIdCardActivity activity) {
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
        JSONObject object = JSON.parseObject(s);
        // name and idcard_number each hold an object whose result is the text. If either key is
        // missing, parseObject returns null and nothing is written or saved.
        JSONObject name = JSON.parseObject(object.getString("name"));
        JSONObject number = JSON.parseObject(object.getString("idcard_number"));
        if (null != name && null != number) {
            activity.mTextViewName.setText(name.getString("result"));
            activity.mTextViewNumber.setText(number.getString("result"));
            PreferenceHelper preferenceHelper = PreferenceHelper.forContext(BaseApplication.getInstance());
            preferenceHelper.putString("TEMP_NAME", name.getString("result"));
            preferenceHelper.putString("TEMP_ID_NUMBER", number.getString("result"));
        }
        // Loading is hidden only if the time field is already filled, meaning the back-side result
        // came first; otherwise BackOcrCallback hides it when that result lands.
        if (!TextUtils.isEmpty(activity.mTextViewTime.getText().toString())) {
            activity.hideLoading();
        }
    }
}
