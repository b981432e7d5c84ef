/*
 * Handles the reply to updating one car: a successful reply's status info is handed to
 * showCarLoadError, and a rejected one's goes to showCarSaveError by way of onFailed.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class CarUpdateObserver extends BaseObserver {
    public final CarPresenter presenter;

    public CarUpdateObserver(CarPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showCarSaveError(message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Both branches pass getStatusInfo, so the view tells them apart only by which of its
        // methods is called.
        if (response.isSuccess()) {
            presenter.getView().showCarLoadError(response.getStatusInfo());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
