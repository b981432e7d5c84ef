/*
 * Shows pass detail loaded by PassDetailPresenter's plain detail call. Call failures and
 * unsuccessful responses go to the detail error display with their message.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassDetailResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class PassDetailObserver extends BaseObserver<PassDetailResponse> {

    private final PassDetailPresenter presenter;

    public PassDetailObserver(PassDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showDetailError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<PassDetailResponse> response) {
        // The presenter pairs this observer with getPassDetail and PassDetailApplyObserver with
        // getPassDetailFromApply. Both end in the same view methods.
        if (response.isSuccess()) {
            presenter.getView().showPassDetail(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
