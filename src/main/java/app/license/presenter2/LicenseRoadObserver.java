/*
 * Receives the road list result requested by LicensePresenter.loadRoadList. A successful payload
 * goes to the view's showLicenseUpdated. An unsuccessful response goes to onFailed, which shows
 * the status text through showLicenseUpdateError.
 */
package app.license.presenter2;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class LicenseRoadObserver extends BaseObserver<LicenseResponse> {

    public final LicensePresenter presenter;

    public LicenseRoadObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseResponse> data) {
        // Only isSuccess() is checked, so getData() is passed on even when it is null.
        if (data.isSuccess()) {
            LicenseResponse info = data.getData();
            presenter.getRoadView().showLicenseUpdated(info);
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        presenter.getRoadErrorView().showLicenseUpdateError(des);
    }
}
