package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


/**
 * Handles a BindPhonePresenter reply; failures go to showNickname.
 */
public class SmsCodeObserver extends BaseObserver {
    public final BindPhonePresenter presenter;

    public SmsCodeObserver(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String message){
        BindPhonePresenter.viewOf(presenter).showNickname( message);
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
                BindPhonePresenter.viewOf(presenter).onVerifyEnd();
                BindPhonePresenter.viewOf(presenter).showToast(response.getStatusInfo());
        }else {
            BindPhonePresenter.viewOf(presenter).onSuccess();
            BindPhonePresenter.viewOf(presenter).onVerifyEnd();
       }
    }
}
