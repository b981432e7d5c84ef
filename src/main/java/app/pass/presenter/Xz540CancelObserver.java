/*
 * Reports the result of PassXz540DetailPresenter.cancelPass to that presenter's view. A successful
 * response hands its status info to onCancelSuccess. One that is not successful sends the same
 * field through onFailed to onCancelFail, so the view shows the server's text in both cases.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Reports the end of a Tibet pass with the server's message.
 */
public class Xz540CancelObserver extends BaseObserver<String> {
    public final PassXz540DetailPresenter presenter;

    public Xz540CancelObserver(PassXz540DetailPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onCancelFail(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onCancelSuccess(baseResponse.getStatusInfo());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
