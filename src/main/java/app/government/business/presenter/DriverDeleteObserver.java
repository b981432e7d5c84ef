/*
 * Reports the result of deleting a driver to the operation view: success passes the status info to
 * showOperationError, while a rejected reply reaches showOperationMessage through onFailed.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class DriverDeleteObserver extends BaseObserver {
    public final OperationPresenter presenter;

    public DriverDeleteObserver(OperationPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showOperationMessage(message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Same shape as CarDeleteObserver but with its own pair of view methods, so the view can
        // tell a driver deletion's reply from a car's.
        if (response.isSuccess()) {
            presenter.getView().showOperationError(response.getStatusInfo());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
