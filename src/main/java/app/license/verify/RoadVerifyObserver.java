/*
 * Turns the reply to a road licence check into updates on the VerifyView reached through
 * LicenseVerifyPresenter. Non-empty data goes to showRoadResults, and null or empty data only ends
 * the loading state. A reply not marked success is passed to onFailed, so its status text is shown
 * the same way as a request failure.
 */
package app.license.verify;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.verify.VerifyRoadResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

import license.verify.view.VerifyView;

/**
 * 道路数据获取成功
 */
public class RoadVerifyObserver extends BaseObserver<List<VerifyRoadResponse>> {

    public final LicenseVerifyPresenter presenter;
    public RoadVerifyObserver(LicenseVerifyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        VerifyView view = presenter.getView();
        view.showVerifyMessage(message);
    }

    @Override
    public void onSuccess(BaseResponse<List<VerifyRoadResponse>> baseResp) {
        if (baseResp.isSuccess()) {
            List<VerifyRoadResponse> jobs = baseResp.getData();
            // For data [] the size is 0, so the method hides loading and returns without showing
            // results.
            if (jobs == null || jobs.size() <= 0) {
                VerifyView view = presenter.getView();
                view.hideVerifyLoading();
                return;
            }
            VerifyView view = presenter.getView();
            view.showRoadResults(jobs);
        } else {
            onFailed(baseResp.getStatusInfo());
        }
    }
}
