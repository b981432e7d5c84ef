/*
 * Handles the reply to BindPhonePresenter.bindWechatWithSmsAndGraphCode. Any status other than
 * 11600 goes on to a WeChat login request, whose reply WechatLoginObserver handles. Status 11600
 * reloads the graph code and shows the status text as a toast.
 */
package app.login.presenter;

import android.content.Context;

import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

public class WechatBindObserver extends BaseObserver {
    public final BindPhonePresenter presenter;
    public final String unionId;
    public WechatBindObserver(BindPhonePresenter loginPresenter, Context context, String unionId) {
        super(context);
        presenter = loginPresenter;
        this.unionId = unionId;
    }
    public boolean showDialog() {return false;}
    public void onSuccess(BaseResponse baseResponse) {
        int status = baseResponse.getStatus();
        if (status != 11600) {
            RegisterRequest registerRequest = new RegisterRequest();
            // Only the unionId given to the constructor is set on the login request. The phone and
            // codes are not sent again.
            registerRequest.setWxUnionid(unionId);
            LoginNetwork.getInstance().weChatLogin(registerRequest)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(presenter.getView().bindToLifecycle())
                    .subscribe(new WechatLoginObserver(this, presenter.getView().getContext()));
            return;
        }
        // The 11600 path calls neither hideLoading nor the login request.
        presenter.getView().reloadGraphCode();
        presenter.getView().showToast(baseResponse.getStatusInfo());
    }
    public void onFailed(String msg) {
        // On failure, loading is hidden before the message is shown as a toast.
        presenter.getView().hideLoading();
        presenter.getView().showToast(msg);
    }
}
