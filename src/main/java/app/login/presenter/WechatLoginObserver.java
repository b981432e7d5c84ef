/*
 * Finishes the WeChat bind-then-login chain. It hides loading, then saves the login data and calls
 * onLoginSuccess when the payload is present, and otherwise reports a network error. The view is
 * reached through the WechatBindObserver's presenter, so it needs that observer rather than the
 * presenter itself.
 */
package app.login.presenter;

import android.content.Context;

import app.config.UserSessionHelper;
import com.cyrelio.rtec_standard.model.login.response.LoginResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class WechatLoginObserver extends BaseObserver<LoginResponse> {
    public final WechatBindObserver bindObserver;
    public WechatLoginObserver(WechatBindObserver wechatBindObserver, Context context) {
        super(context);
        bindObserver = wechatBindObserver;
    }
    public boolean showDialog() {return false;}
    public void onSuccess(BaseResponse<LoginResponse> loginResponse) {
        // hideLoading runs first, so each outcome clears the loading state: success, status 11304,
        // null data, or onFailed.
        bindObserver.presenter.getView().hideLoading();
        int status = loginResponse.getStatus();
        // Status 11304, or a null payload, ends in showNetworkError. Only a non-null payload is
        // saved to the session before onLoginSuccess runs.
        if (status != 11304) {
            LoginResponse data = loginResponse.getData();
            if (data != null) {
                // The whole response is saved, not just data, and it is saved before
                // onLoginSuccess, so the session is stored before the view reacts.
                UserSessionHelper.saveLoginData(loginResponse);
                bindObserver.presenter.getView().onLoginSuccess();
                return;
            }
            bindObserver.presenter.getView().showNetworkError();
            return;
        }
        bindObserver.presenter.getView().showNetworkError();
    }
    public void onFailed(String msg) {
        // A failed request hides loading and shows the message as a toast, with no
        // showNetworkError call.
        bindObserver.presenter.getView().hideLoading();
        bindObserver.presenter.getView().showToast(msg);
    }
}
