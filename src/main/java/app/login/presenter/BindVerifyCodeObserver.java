/*
 * Handles the reply to BindPresenter.requestSmsCode. Status 1311 shows the status text through
 * showNickname, calls onVerifyStart, then requests a graph-code image for the device UUID, which
 * GraphCodeRetryObserver shows. Any other status calls onSuccess.
 */
package app.login.presenter;

import android.content.Context;

import app.base.BaseApplication;
import app.certificate.DeviceIdStore;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

public class BindVerifyCodeObserver extends BaseObserver {
    public final BindPresenter presenter;

    public BindVerifyCodeObserver(BindPresenter bindPresenter, Context context) {
        super(context);
        presenter = bindPresenter;
    }

    public void onSuccess(BaseResponse baseResponse) {
        int status = baseResponse.getStatus();
        if (status == 1311) {
            presenter.getView().showNickname(baseResponse.getStatusInfo());
            presenter.getView().onVerifyStart();
            LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(presenter.getView().bindToLifecycle())
                    .subscribe(new GraphCodeRetryObserver(this));
            // Without this return, onSuccess would also run after the graph-code request starts.
            return;
        }
        presenter.getView().onSuccess();
    }

    public void onFailed(String msg) {
        // Failure messages also go to showNickname, the same method the 1311 path uses.
        presenter.getView().showNickname(msg);
    }
}
