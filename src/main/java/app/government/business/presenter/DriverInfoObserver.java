/*
 * Receives a loaded driver record for the driver view: on success the GovBusinessDriverResponse
 * data is shown with showDriverInfo, otherwise the status info goes to showDriverMessage.
 */
package app.government.business.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessDriverResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class DriverInfoObserver extends BaseObserver<GovBusinessDriverResponse> {
    public final DriverPresenter presenter;

    public DriverInfoObserver(DriverPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        presenter.getView().showDriverMessage(message);
    }

    @Override
    public void onSuccess(BaseResponse<GovBusinessDriverResponse> response) {
        // Data is read only from a reply flagged successful. A rejected reply contributes just its
        // status text, routed through onFailed so the view uses one message method for both cases.
        if (response.isSuccess()) {
            presenter.getView().showDriverInfo(response.getData());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
