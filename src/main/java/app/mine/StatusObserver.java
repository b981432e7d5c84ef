/*
 * Turns a response into view calls for MinePresenter: a response flagged successful calls onQuit,
 * while an unsuccessful one reuses onFailed with its status text so the view gets showQuitError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class StatusObserver extends BaseObserver {

    private final MinePresenter presenter;

    public StatusObserver(MinePresenter presenter, Context context) {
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
