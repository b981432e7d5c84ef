/*
 * Shows pass detail loaded through PassDetailPresenter's apply-side detail call. Call failures and
 * unsuccessful responses go to the detail error display with their message.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.epidemic.PassDetailResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class PassDetailApplyObserver extends BaseObserver<PassDetailResponse> {

    private final PassDetailPresenter presenter;

    public PassDetailApplyObserver(PassDetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showDetailError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<PassDetailResponse> response) {
        // Handles results exactly as PassDetailObserver does; the two differ only in which request
        // the presenter pairs them with.
        if (response.isSuccess()) {
            presenter.getView().showPassDetail(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
