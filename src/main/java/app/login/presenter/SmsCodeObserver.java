package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.LoginView;

/**
 * Handles a LoginPresenter2 reply; failures go to showNickname.
 */
public class SmsCodeObserver extends BaseObserver {
    public final LoginPresenter2 presenter;

    public SmsCodeObserver(LoginPresenter2 presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String message){
        ((LoginView)LoginPresenter2.viewOf(presenter)).showNickname( message);
    }
    /**
     * 网络请求成功
     *
     * @param response 服务器返回数据
     */
    @Override
    public void onSuccess(BaseResponse response) {
       // On 11600, verification ends and the status text goes to showToast, skipping onSuccess.
       // Any other status calls onSuccess and then onVerifyEnd.
       if (response.getStatus()==11600){
                ((LoginView)LoginPresenter2.viewOf(presenter)).onVerifyEnd();
                ((LoginView)LoginPresenter2.viewOf(presenter)).showToast(response.getStatusInfo());
        }else {
            ((LoginView)LoginPresenter2.viewOf(presenter)).onSuccess();
            ((LoginView)LoginPresenter2.viewOf(presenter)).onVerifyEnd();
       }
    }
}
