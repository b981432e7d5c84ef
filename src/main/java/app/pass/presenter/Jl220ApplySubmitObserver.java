/*
 * Turns the response to a Jilin application submit into one of two view callbacks. A successful
 * response passes its status info, not its data, to onApplySuccess. A response that is not
 * successful sends that same status info through onFailed to onApplyFailed.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * A submitted Jilin application: the server's message goes on to the result page.
 */
public class Jl220ApplySubmitObserver extends BaseObserver<String> {
    public final PassJl220TripInfoPresenter presenter;

    public Jl220ApplySubmitObserver(PassJl220TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onApplyFailed(errorMsg);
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
