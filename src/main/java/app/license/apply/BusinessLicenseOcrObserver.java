/*
 * Delivers the OCR result for a business licence image uploaded by
 * LicensePresenter.uploadBusinessLicenseFile. onSuccess hands getData straight to
 * showBusinessLicense. Any message arriving at onFailed is shown through showOcrFailure instead.
 */
package app.license.apply;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.OcrBusinessLicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class BusinessLicenseOcrObserver extends BaseObserver<OcrBusinessLicenseResponse> {
    private final LicensePresenter presenter;

    public BusinessLicenseOcrObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<OcrBusinessLicenseResponse> entity) {
        LicensePresenter.viewOf(presenter).showBusinessLicense(entity.getData());
    }

    @Override
    public void onFailed(String message) {
        LicensePresenter.viewOf(presenter).showOcrFailure(message);
    }

}
