/*
 * Receives the road-code lookup result from RoadQueryPresenter.loadRoadQuery as a
 * LicenseRoadResponse. A successful payload goes to the view's showRoadLicense. An unsuccessful
 * response goes to onFailed, which shows the status text through showRoadError.
 */
package app.license.presenter2;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseRoadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class RoadQueryObserver  extends BaseObserver<LicenseRoadResponse> {
    public final RoadQueryPresenter presenter;

    public RoadQueryObserver(RoadQueryPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseRoadResponse> data) {

        // Only isSuccess() is checked, so a null payload still reaches showRoadLicense.
        if (data.isSuccess()) {
            LicenseRoadResponse info = data.getData();
            presenter.getRoadQueryView().showRoadLicense(info);
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        presenter.getRoadQueryErrorView().showRoadError(des);
    }
}
