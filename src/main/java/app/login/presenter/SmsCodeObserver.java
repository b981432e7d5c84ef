package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


/**
 * Handles a BindPhonePresenter reply; failures go to showSmsCodeMessage.
 */
public class SmsCodeObserver extends BaseObserver {
    public final BindPhonePresenter presenter;

    public SmsCodeObserver(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String message){
        BindPhonePresenter.viewOf(presenter).showSmsCodeMessage( message);
    }
    /**
     * 网络请求成功
     *
     * @param response 服务器返回数据
     */
    @Override
    public void onSuccess(BaseResponse response) {
       // On 11600, verification ends and the status text goes to showToast, skipping onSmsCodeSent.
       // Any other status calls onSmsCodeSent and then reloadGraphCode.
       if (response.getStatus()==11600){
                BindPhonePresenter.viewOf(presenter).reloadGraphCode();
                BindPhonePresenter.viewOf(presenter).showToast(response.getStatusInfo());
        }else {
            BindPhonePresenter.viewOf(presenter).onSmsCodeSent();
            BindPhonePresenter.viewOf(presenter).reloadGraphCode();
       }
    }
}
