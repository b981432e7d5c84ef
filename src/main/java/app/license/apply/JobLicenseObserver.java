/*
 * Completes a job licence application started by LicensePresenter.applyJobLicense2. A successful
 * response only hides the OCR progress on the view. On an unsuccessful one the status text is sent
 * through onFailed to showToast2.
 */
package app.license.apply;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class JobLicenseObserver extends BaseObserver {
    private final LicensePresenter presenter;

    public JobLicenseObserver(LicensePresenter presenter, Context context) {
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
