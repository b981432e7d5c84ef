/*
 * Handles the reply to a batch car save. On success the status info is passed to
 * showCarDeleteError, and on a rejected reply it goes to showCarUpdateError through onFailed.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class CarSaveObserver extends BaseObserver {
    public final CarPresenter presenter;

    public CarSaveObserver(CarPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showCarUpdateError(message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Only the success flag and the status text are read from the raw response, never its
        // data.
        if (response.isSuccess()) {
            presenter.getView().showCarDeleteError(response.getStatusInfo());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
