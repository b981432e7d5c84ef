/*
 * Receives the WeChat login reply started by WeChatLoginRequester and reaches the
 * BindPhonePresenter view through that requester's presenter field. Loading is hidden on every
 * path. Only a success reply whose status is not 11304 and whose data is non-null saves the
 * session and reports the login.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.response.LoginResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.config.UserSessionHelper;

public class WeChatLoginObserver2 extends BaseObserver<LoginResponse> {

    public final WeChatLoginRequester parent;

    public WeChatLoginObserver2(WeChatLoginRequester parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void onFailed(String message) {
        // Failures toast the message rather than calling showNetworkError.
        BindPhonePresenter.viewOf(parent.presenter).hideLoading();
        BindPhonePresenter.viewOf(parent.presenter).showToast(message);
    }

    @Override
    public void onSuccess(BaseResponse<LoginResponse> response) {
        // This runs before the status check, so every success branch, the showNetworkError ones
        // included, leaves loading hidden.
        BindPhonePresenter.viewOf(parent.presenter).hideLoading();
        // Both 11304 and a reply without data call showNetworkError.
        if(response.getStatus() == 11304)
            BindPhonePresenter.viewOf(parent.presenter).showNetworkError();
        else {
            if (response.getData() != null) {
                // The login succeeded: the session data is saved, then onLoginSuccess is called.
                UserSessionHelper.saveLoginData(response);
                BindPhonePresenter.viewOf(parent.presenter).onLoginSuccess();//登录成功
            } else BindPhonePresenter.viewOf(parent.presenter).showNetworkError();
        }
    }

    @Override
    public boolean showDialog() {
        return false;
    }

}
