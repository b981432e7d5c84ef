/*
 * Turns the response to PassXz540TripInfoPresenter.submitApply into a view callback. On success
 * the status info, not the data, goes to onApplySuccess. A response that is not successful, like
 * any failure, goes to onCheckError, carrying the server's status info when the server has refused
 * it.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * A submitted Tibet application: the server's message goes on to the result page.
 */
public class Xz540ApplySubmitObserver extends BaseObserver<String> {
    public final PassXz540TripInfoPresenter presenter;

    public Xz540ApplySubmitObserver(PassXz540TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onCheckError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onApplySuccess(baseResponse.getStatusInfo());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
