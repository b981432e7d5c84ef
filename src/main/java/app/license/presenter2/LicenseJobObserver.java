/*
 * Receives the job list result requested by LicensePresenter.loadJobList. A successful payload
 * goes to the view's showLicenseDetail. An unsuccessful response goes to onFailed, which shows the
 * status text through showLicenseLoadError.
 */
package app.license.presenter2;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class LicenseJobObserver extends BaseObserver<LicenseResponse> {

    public final LicensePresenter presenter;

    public LicenseJobObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseResponse> data) {
        // Only isSuccess() is checked, so a null payload is still passed to showLicenseDetail.
        if (data.isSuccess()) {
            LicenseResponse info = data.getData();
            presenter.getJobView().showLicenseDetail(info);
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        presenter.getJobErrorView().showLicenseLoadError(des);
    }
}
