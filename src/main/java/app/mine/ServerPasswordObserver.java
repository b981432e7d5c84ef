/*
 * Reports a server password check for ServerPasswordPresenter in the same way as
 * ServerPasswordCheckObserver. Data equal to 1 means valid, anything else, null included, means
 * invalid, and failures show their message.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class ServerPasswordObserver extends BaseObserver<Integer> {

    public final ServerPasswordPresenter presenter;

    public ServerPasswordObserver(ServerPasswordPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showServerPasswordError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<Integer> response) {
        // Testing for null first keeps the unboxing in the comparison from throwing.
        if (response.getData() != null && response.getData() == 1) {
            presenter.getView().onServerPasswordValid();
        } else {
            presenter.getView().onServerPasswordInvalid();
        }
    }

}
