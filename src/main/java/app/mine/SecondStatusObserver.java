/*
 * Handles a response for MinePresenter's view. A response flagged successful calls onQuit, and an
 * unsuccessful one is passed on as onFailed with the server's status text, which shows it through
 * showQuitError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class SecondStatusObserver extends BaseObserver {

    private final MinePresenter presenter;

    public SecondStatusObserver(MinePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.getView().onQuit();
        } else{
            onFailed(response.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showQuitError(msg);
    }
}
