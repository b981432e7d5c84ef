/*
 * Receives the reply to loading a business's base info and passes it to the presenter's view. A
 * successful response's SaveGovBusinessBaseRequest data goes to showSaveRequest, and anything else
 * ends up as a message in showSaveError.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.government.business.request.SaveGovBusinessBaseRequest;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class BaseInfoObserver extends BaseObserver<SaveGovBusinessBaseRequest> {
    public final BaseInfoPresenter presenter;

    public BaseInfoObserver(BaseInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showSaveError(message);
    }

    @Override
    public void onSuccess(BaseResponse<SaveGovBusinessBaseRequest> response) {
        // A reply that arrived but is not flagged successful is routed through onFailed, so its
        // status info reaches showSaveError on the same path as other failure messages.
        if (response.isSuccess()) {
            presenter.getView().showSaveRequest(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
