/*
 * Turns the answer to a BindPresenter request into view calls. The response status chooses between
 * ending verification with a toast and reporting success, and failures go to showNickname.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class BindVerifyCodeGraphObserver extends BaseObserver {
    public final BindPresenter presenter;
    public BindVerifyCodeGraphObserver(BindPresenter bindPresenter, Context context) {
        super(context);
        presenter = bindPresenter;
    }

    /**
     * Only the status and status text of the response are read here, and its data is ignored.
     */
    public void onSuccess(BaseResponse baseResponse) {
        int status = baseResponse.getStatus();
        // Status 11600 ends verification and shows the status text. Any other status calls
        // onSuccess before onVerifyEnd.
        if (status == 11600) {
            presenter.getView().onVerifyEnd();
            presenter.getView().showToast(baseResponse.getStatusInfo());
        } else {
            presenter.getView().onSuccess();
            presenter.getView().onVerifyEnd();
        }
    }

    /**
     * A failure message goes to showNickname, the same sink BindVerifyCodeObserver uses for its
     * failures.
     */
    public void onFailed(String msg) {
        presenter.getView().showNickname(msg);
    }
}
