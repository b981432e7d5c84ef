/*
 * Receives a business's operation info for the operation view: GovBusinessOperationResponse data
 * from a successful reply goes to showOperationResult, while failure messages go to
 * showOperationSaveError.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class OperationInfoObserver extends BaseObserver<GovBusinessOperationResponse> {
    public final OperationPresenter presenter;

    public OperationInfoObserver(OperationPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showOperationSaveError(message);
    }

    @Override
    public void onSuccess(BaseResponse<GovBusinessOperationResponse> response) {
        // getData is read only under isSuccess; otherwise the status text is sent through
        // onFailed, so rejected replies and messages passed to onFailed directly land in the same
        // view method.
        if (response.isSuccess()) {
            presenter.getView().showOperationResult(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
