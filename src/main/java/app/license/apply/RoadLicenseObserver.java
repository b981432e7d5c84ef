/*
 * Completes a road licence application started by LicensePresenter.applyRoadLicense2. A successful
 * response only calls hideOcrProgress on the view. Otherwise the status text goes through onFailed
 * to showToast2, the same handling as in the job and business licence observers.
 */
package app.license.apply;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class RoadLicenseObserver extends BaseObserver {
    private final LicensePresenter presenter;

    public RoadLicenseObserver(LicensePresenter presenter, Context context) {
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
