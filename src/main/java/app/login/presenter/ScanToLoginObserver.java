package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.response.ScanToLoginResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

/**
 * Answer to the scanned QR code: status 0 carries the temporary token; the other statuses that
 * BaseObserver passes on as handled reach the screen as a notice, without a token.
 */
public class ScanToLoginObserver extends BaseObserver<ScanToLoginResponse> {

    public final ScanToLoginPresenter presenter;

    public ScanToLoginObserver(ScanToLoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<ScanToLoginResponse> response) {
        if (response.isSuccess()) {
            presenter.getView().onTokenReceived(response.getData());
        } else {
            presenter.getView().onNoticeReceived(response.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().onRequestFailed(msg);
    }
}
