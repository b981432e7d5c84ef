/*
 * Handles the job license list that LicensePresenter.loadLicenseList requests for type 1. On
 * success it shows the LicenseResponse; errors go to showLicenseError.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class JobListObserver extends BaseObserver<LicenseResponse> {
    public final LicensePresenter presenter;

    public JobListObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String s) {
        // Errors use getViewForJobBid rather than the job-list accessor; in LicensePresenter both
        // return the same view.
        presenter.getViewForJobBid().showLicenseError(s);
    }

    @Override
    public void onSuccess(BaseResponse<LicenseResponse> baseResponse) {
        // A response flagged unsuccessful is shown through onFailed with its status text.
        if(baseResponse.isSuccess()){
            LicenseResponse licenseResponse = baseResponse.getData();
            presenter.getViewForJobList().showLicense(licenseResponse);
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
