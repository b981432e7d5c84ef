/*
 * Handles the road license list that LicensePresenter.loadLicenseList requests for type 2. It
 * shows the LicenseResponse through the road-list accessor and sends failures to showLicenseError
 * through the road error accessor.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class RoadListObserver extends BaseObserver<LicenseResponse> {
    public final LicensePresenter presenter;

    public RoadListObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String s) {
        presenter.getViewForRoadListError().showLicenseError(s);
    }

    @Override
    public void onSuccess(BaseResponse<LicenseResponse> baseResponse) {
        // A response flagged unsuccessful is routed through onFailed with its status text, keeping
        // one error path.
        if(baseResponse.isSuccess()){
            LicenseResponse licenseResponse = baseResponse.getData();
            presenter.getViewForRoadList().showLicense(licenseResponse);
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
