/*
 * Routes the vehicle-check reply to the trip presenter's view. The checked data goes to
 * onCheckResult on success, and a refusal or a transport failure goes to onCheckError.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CheckResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Hands the vehicle check of the Tibet trip step to the view.
 */
public class Xz540TripCheckObserver extends BaseObserver<PassXz540CheckResponse> {
    public final PassXz540TripInfoPresenter presenter;

    public Xz540TripCheckObserver(PassXz540TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onCheckError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<PassXz540CheckResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            // It uses the same PassXz540CheckResponse type as the person step's check observer,
            // but it reports to the trip view instead.
            presenter.getView().onCheckResult(baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
