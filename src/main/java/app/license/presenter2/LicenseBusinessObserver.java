/*
 * Receives the business list result requested by LicensePresenter.loadBusinessList. A successful
 * payload goes to the view's showLicenseSaved. An unsuccessful response goes to onFailed, which
 * shows the status text through showLicenseQueryError.
 */
package app.license.presenter2;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class LicenseBusinessObserver extends BaseObserver<LicenseResponse> {

    public final LicensePresenter presenter;

    public LicenseBusinessObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseResponse> data) {
        // Uses the same endpoint as BusinessListObserver but calls different view methods on
        // success and on failure.
        if (data.isSuccess()) {
            LicenseResponse info = data.getData();
            presenter.getBusinessView().showLicenseSaved(info);
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        presenter.getBusinessErrorView().showLicenseQueryError(des);
    }
}
