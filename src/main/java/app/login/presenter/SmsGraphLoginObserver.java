/*
 * Handles the reply to an SMS login that also carries an image code, on the LoginPresenter's
 * UserInfoView. Status 11600 calls onVerifyEnd and shows the server's text. Any other status
 * reaching onSuccess stores the login data and then calls onTimeout, and a failed request shows
 * its message through showVersion.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.response.LoginResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.config.UserSessionHelper;
import login.view.UserInfoView;

/**
 * 登录成功
 */
public class SmsGraphLoginObserver extends BaseObserver<LoginResponse> {

    public final LoginPresenter presenter;
    public SmsGraphLoginObserver(LoginPresenter presenter, Context context) {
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
        if (baseResp.getStatus() == 11600) {
            // 状态 11600：结束验证并展示提示信息
            UserInfoView view = presenter.getView();
            view.onVerifyEnd();
            UserInfoView dialog = presenter.getView();
            dialog.showVersion(baseResp.getStatusInfo());
        } else {
            // Login data is stored only outside the 11600 branch, so that status never saves a
            // session.
            UserSessionHelper.saveLoginData(baseResp);

            UserInfoView dialog = presenter.getView();
            dialog.onTimeout();
        }
    }
}
