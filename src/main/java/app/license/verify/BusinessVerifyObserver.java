/*
 * Turns the reply to a business licence check into view updates, looking up the VerifyView through
 * LicenseVerifyPresenter on every callback. A successful reply with records shows them, and an
 * empty one only stops the loading state. An unsuccessful reply reuses onFailed, so its status
 * text is shown like a request error.
 */
package app.license.verify;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.verify.VerifyBusinessResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

import license.verify.view.VerifyView;

/**
 * 业务数据获取成功
 */
public class BusinessVerifyObserver extends BaseObserver<List<VerifyBusinessResponse>> {

    public final LicenseVerifyPresenter presenter;
    public BusinessVerifyObserver(LicenseVerifyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        VerifyView view = presenter.getView();
        view.showVerifyMessage(message);
    }

    @Override
    public void onSuccess(BaseResponse<List<VerifyBusinessResponse>> baseResp) {
        if (baseResp.isSuccess()) {
            List<VerifyBusinessResponse> jobs = baseResp.getData();
            // Null and empty lists both end here: for data [] the size is 0, so loading is hidden
            // and no results are shown.
            if (jobs == null || jobs.size() <= 0) {
                VerifyView view = presenter.getView();
                view.hideVerifyLoading();
                return;
            }
            VerifyView view = presenter.getView();
            view.showBusinessResults(jobs);
        } else {
            onFailed(baseResp.getStatusInfo());
        }
    }
}
