/*
 * Handles the SMS-code reply for a LoginPresenter. Status 1311 shows the status text through
 * showVersion, calls onVerifyStart and fetches a graph-code image, which
 * BindGraphCodeRetryObserver displays. Any other successful status calls onSuccess.
 */
package app.login.presenter;

import android.content.Context;

import app.base.BaseApplication;
import app.certificate.DeviceIdStore;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;
import login.view.UserInfoView;

/**
 * Same flow as BindVerifyCodeObserver, but for a LoginPresenter whose UserInfoView is reached through
 * its getView().
 */
public class BindRetryObserver extends BaseObserver {
    public final LoginPresenter presenter;

    public BindRetryObserver(LoginPresenter loginPresenter, Context context) {
        super(context);
        presenter = loginPresenter;
    }

    public void onSuccess(BaseResponse baseResponse) {
        int status = baseResponse.getStatus();
        // 1311 is the only status that starts the graph-code fetch.
        if (status == 1311) {
            presenter.getView().showVersion(baseResponse.getStatusInfo());
            presenter.getView().onVerifyStart();
            LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(presenter.getView().bindToLifecycle())
                    .subscribe(new BindGraphCodeRetryObserver(this));
            // Returning here keeps onSuccess from also running after the graph-code request
            // starts.
            return;
        }
        presenter.getView().onSuccess();
    }

    public void onFailed(String msg) {
        // The failure text goes to showNickname, while the 1311 text went to showVersion.
        presenter.getView().showNickname(msg);
    }
}
