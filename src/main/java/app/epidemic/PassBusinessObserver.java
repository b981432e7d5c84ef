/*
 * Receives the enterprise check result for EnterpriseCheckPresenter and shows it on the pass apply
 * view. When the call fails or the response reports no success, it shows the error text instead.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassBusinessResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class PassBusinessObserver extends BaseObserver<PassBusinessResponse> {

    /**
     * Typed to EnterpriseCheckPresenter, so getView yields the pass apply view, which offers
     * showApplyResult and showApplyError.
     */
    private final EnterpriseCheckPresenter presenter;

    public PassBusinessObserver(EnterpriseCheckPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showApplyError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<PassBusinessResponse> response) {
        if (response.isSuccess()) {
            presenter.getView().showApplyResult(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
