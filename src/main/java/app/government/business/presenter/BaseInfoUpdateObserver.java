/*
 * Handles the reply to updating base info: success only triggers onSaveComplete, with no data
 * read, while a rejected reply's status info goes to showSaveWarning.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Uses the raw BaseObserver type; nothing here reads the response's data, so no payload type is
 * fixed.
 */
public class BaseInfoUpdateObserver extends BaseObserver {
    public final BaseInfoPresenter presenter;

    public BaseInfoUpdateObserver(BaseInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showSaveWarning(message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.getView().onSaveComplete();
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
