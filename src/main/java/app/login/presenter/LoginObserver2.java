/*
 * Handles a login response. Status 1301 shows the status text, starts verification and chains a
 * graph code request keyed by the stored device UUID, whose body goes to GraphCodeSubscriber.
 * Every other status saves the session data and calls the view's onTimeout, and failures show
 * their message through showVersion.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.response.LoginResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.certificate.DeviceIdStore;
import app.config.UserSessionHelper;
import app.util.SchedulerUtils;

public class LoginObserver2 extends BaseObserver<LoginResponse> {

    public final LoginPresenter presenter;

    public LoginObserver2(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showVersion(msg);
    }

    @Override
    public void onSuccess(BaseResponse<LoginResponse> response) {
        // 1301: a graph code is required, load it
        if (response.getStatus() == 1301) {
            presenter.getView().showVersion(response.getStatusInfo());
            presenter.getView().onVerifyStart();
            // The follow-up request uses the shared schedulers and is bound to the view's
            // lifecycle, like the login call. GraphCodeSubscriber receives this observer so it can
            // reach the same presenter and view.
            LoginNetwork
                    .getInstance()
                    .getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(presenter.getView().bindToLifecycle())
                    .subscribe(new GraphCodeSubscriber(this));
        } else {
            UserSessionHelper.saveLoginData(response);
            presenter.getView().onTimeout();
        }
    }

}
