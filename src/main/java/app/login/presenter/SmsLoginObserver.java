/*
 * Handles the reply to an SMS-only login for the LoginPresenter's UserInfoView. Status 1311 shows
 * the status text, calls onVerifyStart and fetches a new image code for the device UUID. That
 * image is delivered through LoginGraphCodeObserver, which reaches the view through this
 * observer's presenter field. Any other status stores the login data and calls onTimeout.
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
import login.view.UserInfoView;

/**
 * 登录成功
 */
public class SmsLoginObserver extends BaseObserver<LoginResponse> {

    public final LoginPresenter presenter;
    public SmsLoginObserver(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        UserInfoView view = presenter.getView();
        view.showVersion(message);
    }

    @Override
    public void onSuccess(BaseResponse<LoginResponse> baseResp) {
        if (baseResp.getStatus() == 1311) {
            // 状态 1311：展示提示并重新获取图形验证码
            UserInfoView view = presenter.getView();
            view.showVersion(baseResp.getStatusInfo());
            UserInfoView dialog = presenter.getView();
            dialog.onVerifyStart();

            // The fetch uses presenter.getView() for its lifecycle binding, so the view must still
            // be attached when this reply arrives.
            LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(presenter.getView().bindToLifecycle())
                    .subscribe(new LoginGraphCodeObserver(this));
            // Returning here keeps a 1311 reply from being saved as a login.
            return;
        }
        UserSessionHelper.saveLoginData(baseResp);

        UserInfoView dialog = presenter.getView();
        dialog.onTimeout();
    }
}
