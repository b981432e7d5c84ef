/*
 * Handles a BindPhonePresenter reply. Status 1311 calls showGraphCodePanel and fetches a graph
 * code image, while any other success status calls onSmsCodeSent. The image request is chained
 * from here and handed to LoginGraphCodeObserver2, which reaches the view through this observer's
 * presenter field.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.certificate.DeviceIdStore;
import app.util.SchedulerUtils;

/**
 * Handles a BindPhonePresenter reply that may carry 1311. Unlike VerifyCodeObserver, the 1311 text
 * goes to showSmsCodeMessage, the same place failures go.
 */
public class LoginObserver extends BaseObserver {
    /**
     * Read by LoginGraphCodeObserver2 as parent.presenter.
     */
    public final BindPhonePresenter presenter;
    public LoginObserver(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter=presenter;
    }
    @Override
    public void onFailed(String message) {
        BindPhonePresenter.viewOf(presenter).showSmsCodeMessage( message);
    }
    @Override
    public void onSuccess(BaseResponse response) {
        if (response.getStatus()==1311) {//1311时获取图形验证码
            BindPhonePresenter.viewOf(presenter).showSmsCodeMessage(response.getStatusInfo());
            BindPhonePresenter.viewOf(presenter).showGraphCodePanel();
            // The image is requested with the same device UUID that other requests send as the SMS
            // UUID, and this observer is passed as the parent of the image observer.
            LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(BindPhonePresenter.viewOf(presenter).bindToLifecycle())
                    .subscribe(new LoginGraphCodeObserver2(this));
        }else{
            BindPhonePresenter.viewOf(presenter).onSmsCodeSent();
        }
    }
}
