/*
 * Handles the reply to creating base info: on success the returned string data is passed to
 * showOperationInfo, otherwise the status info is shown through showSaveMessage.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class BaseInfoSaveObserver extends BaseObserver<String> {
    public final BaseInfoPresenter presenter;

    public BaseInfoSaveObserver(BaseInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showSaveMessage(message);
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        // Non-success replies reuse onFailed, so the view gets one callback for both kinds of
        // failure message.
        if (response.isSuccess()) {
            presenter.getView().showOperationInfo(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
