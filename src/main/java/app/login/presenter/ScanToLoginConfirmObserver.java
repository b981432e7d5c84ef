package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Answer to the login confirmation: only status 0 logs the other screen in, and its message is
 * what the screen shows; any other answer is a failure with the server's message.
 */
public class ScanToLoginConfirmObserver extends BaseObserver {

    public final ScanToLoginPresenter presenter;

    public ScanToLoginConfirmObserver(ScanToLoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (response.isSuccess()) {
            presenter.getView().onConfirmSuccess(response.getStatusInfo());
        } else {
            onFailed(response.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().onRequestFailed(msg);
    }
}
