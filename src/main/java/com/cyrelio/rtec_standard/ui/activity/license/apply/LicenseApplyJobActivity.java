/*
 * Shows the job license apply screen, which has no input fields, and apply asks LicensePresenter
 * to submit with no arguments. The activity acts as the presenter's OcrView, but only
 * hideOcrProgress and showToast2 do anything, and the other callbacks are empty. hideOcrProgress
 * shows a toast and moves on to LicenseJobActivity.
 */
package com.cyrelio.rtec_standard.ui.activity.license.apply;

import android.os.Bundle;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.OcrBusinessLicenseResponse;
import com.cyrelio.rtec_standard.model.car.OcrVehicleLicenseResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;

import app.base.BaseActivity;
import app.log.Logger;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;
import app.license.apply.LicensePresenter;
import ocr.view.OcrView;

public class LicenseApplyJobActivity extends BaseActivity<LicensePresenter> implements OcrView {

    /**
     * Log tag used by showToast2.
     */
    public final String TAG = "LicenseApplyJobActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_job;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        presenter = new LicensePresenter();
        // Attached after super.onCreate, so the presenter exists before any click reaches apply.
        presenter.attachView(this);
    }

    public void goBack() {
        startSlideActivity();
    }

    public void support() {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_TITLE", "\u652f\u6301\u7701\u4efd");
        bundle.putString("URL", "http://support.example/question/5");
        ActivityNavigator.startSlideActivity(this, WebActivity.class, bundle, false);
    }

    public void apply() {
        // Nothing is read from the screen here.
        presenter.applyJobLicense2();
    }

    @Override
    public void showBusinessLicense(OcrBusinessLicenseResponse ocrBusinessLicenseResponse) {

    }

    @Override
    public void showVehicleLicense(OcrVehicleLicenseResponse ocrVehicleLicenseResponse) {

    }

    @Override
    public void hideOcrProgress() {
        showToast("\u4ece\u4e1a\u8d44\u683c\u8bc1\u4fe1\u606f\u66f4\u65b0\u6210\u529f");
        // The final true is passed through to ActivityNavigator along with the target activity.
        ActivityNavigator.startSlideActivity(this, LicenseJobActivity.class, null, true);
    }

    @Override
    public void showOcrFailure(String s) {

    }

    @Override
    public void showFailure(String s) {

    }

    @Override
    public void showToast2(String s) {
        // Logs the message under TAG and then shows it.
        Logger.logTagged(TAG, "updateViewFail: " + s);
        showToast(s);
    }
}
