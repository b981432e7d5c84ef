/*
 * Receives the result of the road list request started by LicenseListPresenter.loadRoadList and
 * passes it to that presenter's view. A successful response's payload goes to showLicenseVerified.
 * Any other response is sent to onFailed, which hands its status text to showVerifyError.
 */
package app.license.presenter2;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class RoadListObserver extends BaseObserver<LicenseResponse> {
    public final LicenseListPresenter presenter;

    public RoadListObserver(LicenseListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseResponse> data) {
        // The branch depends only on isSuccess(), not on whether getData() is null.
        if (data.isSuccess()) {
            LicenseResponse info = data.getData();
            presenter.getRoadView().showLicenseVerified(info);
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        presenter.getRoadErrorView().showVerifyError(des);
    }
}
