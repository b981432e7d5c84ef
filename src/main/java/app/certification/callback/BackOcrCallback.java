/*
 * Handles the OCR result for the back of an ID card. Success writes the validity period to the
 * time field; failure hides loading, shows the OCR-failure toast and clears the fields.
 */
package app.certification.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;

import app.certification.callback.ocr.OcrCallback;

public class BackOcrCallback implements OcrCallback {
    public final UpLoadIdCardActivity activity;

    public BackOcrCallback(UpLoadIdCardActivity activity) {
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
        // A missing date key parses to null here, which skips the update below.
        JSONObject start = JSON.parseObject(object.getString("valid_date_start"));
        JSONObject end = JSON.parseObject(object.getString("valid_date_end"));
        if (null != end && null != start) {
            activity.mTextViewTime.setText(activity.formatIdNumber(start.getString("result")) + " - " + activity.formatIdNumber(end.getString("result")));
        }
        // Loading is hidden only once the name field is filled, meaning the front-side result has
        // already arrived. FrontOcrCallback makes the mirror check on the time field, so whichever
        // result lands second hides it.
        if (!TextUtils.isEmpty(activity.mTextViewName.getText().toString())) {
            activity.hideLoading();
        }
    }
}
