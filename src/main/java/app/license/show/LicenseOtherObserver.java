/*
 * Passes the reply for the overview screen of a licence type to showData. A response marked
 * unsuccessful goes through onFailed, so every failure reaches showError.
 */
package app.license.show;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Delivers LicenseOtherPresenter's reply to showData, and failures to showError.
 */
public class LicenseOtherObserver extends BaseObserver<LicenseOtherResponse> {
    public final LicenseOtherPresenter presenter;

    public LicenseOtherObserver(LicenseOtherPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseOtherResponse> data) {
        // getData is read only after isSuccess. On a rejection statusInfo becomes the message for
        // showError.
        if (data.isSuccess()) {
            presenter.getView().showData(data.getData());
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
        // The view must still be attached. The presenter ties the request to its lifecycle.
        presenter.getView().showError(des);
    }
}
