/*
 * Reports the outcome of deleting a car to the operation view held by OperationPresenter. A
 * successful reply's status info is passed to showOperationLoadError, and a rejected one's goes to
 * showOperationDeleteError through onFailed.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class CarDeleteObserver extends BaseObserver {
    public final OperationPresenter presenter;
    public CarDeleteObserver(OperationPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showOperationDeleteError(message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Both branches use only the status text; this observer reads no data from the raw
        // response.
        if (response.isSuccess()) {
            presenter.getView().showOperationLoadError(response.getStatusInfo());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
