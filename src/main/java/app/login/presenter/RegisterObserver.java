/*
 * Handles the reply to RegisterPresenter.register2 on its SettingsView: failures go to
 * showErrorMessage, and every success reply, whatever its status, calls onKick.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.SettingsView;

public class RegisterObserver extends BaseObserver {
    public final RegisterPresenter presenter;
    /**
     * The context goes to BaseObserver; the presenter is kept so the view is looked up only when a
     * reply arrives.
     */
    public RegisterObserver(RegisterPresenter presenter, Context context) {
        super(context);
        this.presenter=presenter;
    }
    @Override
    public void onFailed(String message){
            ((SettingsView)RegisterPresenter.viewOf(presenter)).showErrorMessage(message);
    }
    /**
     * 网络请求成功
     *
     * @param response 服务器返回数据
     */
    @Override
    public void onSuccess(BaseResponse response) {
            ((SettingsView)RegisterPresenter.viewOf(presenter)).onKick();
    }
}
