/*
 * Relays the result of the pass application request from ApplyPassPresenter to its notice view. On
 * success the response's status text is shown as a notice. A failed call or an unsuccessful
 * response shows the message as an error.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class ApplyPassObserver extends BaseObserver {

    private final ApplyPassPresenter presenter;

    public ApplyPassObserver(ApplyPassPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showNoticeError(msg);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // A response that arrives but reports no success goes through onFailed, so the view has
        // one error path for both cases.
        if (response.isSuccess()) {
            presenter.getView().showNotice(response.getStatusInfo());
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
