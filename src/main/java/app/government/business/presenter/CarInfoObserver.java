/*
 * Receives a loaded car record for the car view: on success the GovBusinessCarResponse data goes
 * to showCarInfo, otherwise the status info is shown with showCarMessage.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessCarResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class CarInfoObserver extends BaseObserver<GovBusinessCarResponse> {
    public final CarPresenter presenter;

    public CarInfoObserver(CarPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showCarMessage(message);
    }

    @Override
    public void onSuccess(BaseResponse<GovBusinessCarResponse> response) {
        // getData is read only when isSuccess is true, so a rejected reply never hands data to
        // showCarInfo and contributes just its status text.
        if (response.isSuccess()) {
            presenter.getView().showCarInfo(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
