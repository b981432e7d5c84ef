/*
 * Passes a page of charter licences from LicenseCharterPresenter's request to the view. A response
 * marked unsuccessful is routed through onFailed, so it reaches showError the same way as other
 * failures.
 */
package app.license.show;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseCharterResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Delivers LicenseCharterPresenter's reply to showCharters, and failures to showError.
 */
public class LicenseCharterObserver extends BaseObserver<LicenseCharterResponse> {
    public final LicenseCharterPresenter presenter;

    public LicenseCharterObserver(LicenseCharterPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseCharterResponse> data) {
        // On a rejection only statusInfo is used, and the data is never handed to showCharters.
        if (data.isSuccess()) {
            presenter.getView().showCharters(data.getData());
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        // The view must still be attached. The request is bound to its lifecycle in the presenter.
        presenter.getView().showError(des);
    }
}
