/*
 * Handles the same government main-config request on behalf of LicensePresenter. It carries the
 * dataset chosen by the caller, so the view can show the config together with that dataset as a
 * license detail.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GovConfigObserver extends BaseObserver<GovAffair> {
    public final LicensePresenter presenter;
    /**
     * Captured at construction and passed unchanged to showLicenseDetail; the response itself does
     * not supply it.
     */
    public final LicenseDatasetBean datasetBean;

    public GovConfigObserver(LicensePresenter presenter, Context context, LicenseDatasetBean datasetBean) {
        super(context);
        this.presenter = presenter;
        this.datasetBean = datasetBean;
    }

    @Override
    public void onFailed(String s) {
        // Errors are reported through the mine-list accessor's showNameError, not through the
        // gov-config accessor used on success.
        presenter.getViewForMineList().showNameError(s);
    }

    @Override
    public void onSuccess(BaseResponse<GovAffair> baseResponse) {
        // A response flagged unsuccessful falls back to onFailed with its status text.
        if(baseResponse.isSuccess()){
            presenter.getViewForGovConfig().showLicenseDetail(baseResponse.getData(), datasetBean);
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
