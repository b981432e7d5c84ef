/*
 * Handles the reply to updating one driver: on success the status info is passed to
 * showDriverDeleteError, and on a rejected reply it reaches showDriverSaveError through onFailed.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class DriverUpdateObserver extends BaseObserver {
    public final DriverPresenter presenter;

    public DriverUpdateObserver(DriverPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showDriverSaveError(message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Both branches carry only getStatusInfo, so which view method runs is the only difference
        // between them.
        if (response.isSuccess()) {
            presenter.getView().showDriverDeleteError(response.getStatusInfo());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
