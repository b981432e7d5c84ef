/*
 * Receives the result of the business list request started by
 * LicenseListPresenter.loadBusinessList and passes it to that presenter's view. A successful
 * response's payload goes to showLicenseVerified. Any other response is sent to onFailed, which
 * hands the response's status text to showVerifyError.
 */
package app.license.presenter2;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class BusinessListObserver extends BaseObserver<LicenseResponse> {
    public final LicenseListPresenter presenter;

    public BusinessListObserver(LicenseListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseResponse> data) {
        // isSuccess() alone picks the branch, so a successful response with no data passes
        // getData() on as it is returned.
        if (data.isSuccess()) {
            LicenseResponse info = data.getData();
            presenter.getBusinessView().showLicenseVerified(info);
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        presenter.getBusinessErrorView().showVerifyError(des);
    }
}
