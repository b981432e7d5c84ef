/*
 * Handles a password login response. Statuses 11600 and 11601 end verification and toast the
 * status text. Other successful responses save the session data and call onTimeout, and
 * unsuccessful ones are routed into onFailed with their status text.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.response.LoginResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.config.UserSessionHelper;

public class PasswordLoginObserver extends BaseObserver<LoginResponse> {

    public final LoginPresenter presenter;

    public PasswordLoginObserver(LoginPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        // Verification also ends only when the message contains this exact substring. Every
        // failure message is then shown through showVersion.
        if (msg.contains("密码错误")) {
            presenter.getView().onVerifyEnd();
        }
        presenter.getView().showVersion(msg);
    }

    @Override
    public void onSuccess(BaseResponse<LoginResponse> response) {
        if (response.getStatus() == 11600 || response.getStatus() == 11601) {
            presenter.getView().onVerifyEnd();
            presenter.getView().showToast(response.getStatusInfo());
        } else if (response.isSuccess()) {
            UserSessionHelper.saveLoginData(response);
            presenter.getView().onTimeout();
        } else {
            onFailed(response.getStatusInfo());
        }
    }
}
