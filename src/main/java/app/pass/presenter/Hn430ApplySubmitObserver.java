/*
 * Takes the answer to PassHn430TripInfoPresenter's submit and sends it to one of two view
 * callbacks, depending on whether the response is a success.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * A submitted Hunan application: the server's message goes on to the result page.
 */
public class Hn430ApplySubmitObserver extends BaseObserver<String> {
    public final PassHn430TripInfoPresenter presenter;

    public Hn430ApplySubmitObserver(PassHn430TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Failure messages go to onInfo rather than onFailure.
     */
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onInfo(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {
        // When a response reaches onSuccess but is not a success, it is handled as a failure, so
        // its status text goes to onInfo and not to the result page.
        if (baseResponse.isSuccess()) {
            presenter.getView().onApplySuccess(baseResponse.getStatusInfo());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
