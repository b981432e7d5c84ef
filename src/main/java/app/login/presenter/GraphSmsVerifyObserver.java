/*
 * Handles BindPresenter.verifySmsWithGraphCode's reply. Status 11600 calls onVerifyEnd and shows
 * the status text as a toast. Any other successful status calls onRefresh, and failures go to
 * showCode.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GraphSmsVerifyObserver extends BaseObserver {
    public final BindPresenter presenter;
    public GraphSmsVerifyObserver(BindPresenter bindPresenter, Context context) {
        super(context);
        presenter = bindPresenter;
    }
    public void onSuccess(BaseResponse baseResponse) {
        int status = baseResponse.getStatus();
        if (status == 11600) {
            presenter.getView().onVerifyEnd();
            presenter.getView().showToast(baseResponse.getStatusInfo());
        } else {
            presenter.getView().onRefresh();
        }
    }
    public void onFailed(String msg) {
        presenter.getView().showCode(msg);
    }
}
