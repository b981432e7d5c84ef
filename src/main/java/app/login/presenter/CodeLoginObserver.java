/*
 * Handles the response of a code-based login and reports it to the presenter's view. Status 11600
 * ends verification and toasts the server's status text. Any other successful response calls the
 * view's onSuccess and then ends verification.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class CodeLoginObserver extends BaseObserver {

    public final LoginPresenter presenter;

    public CodeLoginObserver(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showNickname(msg);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The status test runs first, so a 11600 response never reaches the view's onSuccess even
        // though it arrives on the success path.
        if (response.getStatus() == 11600) {
            presenter.getView().onVerifyEnd();
            presenter.getView().showToast(response.getStatusInfo());
        } else {
            presenter.getView().onSuccess();
            presenter.getView().onVerifyEnd();
        }
    }

}
