/*
 * Receives the home tip response requested by LicensePresenter.loadCheckTip. A successful payload
 * goes to the view's showHomeTip. An unsuccessful response is forwarded to onFailed with its
 * status text.
 */
package app.license.presenter2;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseHomeTipResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class CheckTipObserver extends BaseObserver<LicenseHomeTipResponse> {
    public final LicensePresenter presenter;

    public CheckTipObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<LicenseHomeTipResponse> data) {
        // Only isSuccess() is checked, so the payload from getData() reaches showHomeTip without a
        // null check.
        if (data.isSuccess()) {
            LicenseHomeTipResponse info = data.getData();
            presenter.getCheckTipView().showHomeTip(info);
        } else {
            onFailed(data.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String des) {
    }
}
