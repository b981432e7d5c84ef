/*
 * Completes a business licence application started by LicensePresenter.applyBusinessLicense2.
 * Success only calls hideOcrProgress on the OcrView and uses no response data. On an unsuccessful
 * response the status text goes through onFailed to showToast2.
 */
package app.license.apply;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class BusinessLicenseApplyObserver extends BaseObserver {
    private final LicensePresenter presenter;

    public BusinessLicenseApplyObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse entity) {
        if (entity.isSuccess()) {
            LicensePresenter.viewOf(presenter).hideOcrProgress();
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
        LicensePresenter.viewOf(presenter).showToast2(message);
    }

}
