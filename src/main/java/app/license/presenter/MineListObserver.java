/*
 * Handles the business license list that LicensePresenter.loadLicenseList requests for type 3. It
 * shows the list through the other-list accessor and sends failures to showLicenseError through
 * its error accessor.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class MineListObserver extends BaseObserver<LicenseResponse> {
    public final LicensePresenter presenter;

    public MineListObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String s) {
        presenter.getViewForOtherListError().showLicenseError(s);
    }

    @Override
    public void onSuccess(BaseResponse<LicenseResponse> baseResponse) {
        // A response flagged unsuccessful is routed through onFailed, so its status text appears
        // exactly as a direct failure would.
        if(baseResponse.isSuccess()){
            LicenseResponse licenseResponse = baseResponse.getData();
            presenter.getViewForOtherList().showLicense(licenseResponse);
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
