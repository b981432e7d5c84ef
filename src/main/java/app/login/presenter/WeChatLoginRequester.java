/*
 * Acts as the first step of a two-step WeChat login. Any success reply to the request it observes,
 * whatever its status or data, starts a weChatLogin request that carries only the stored union id.
 * That second reply goes to WeChatLoginObserver2, which reaches the view through this object's
 * presenter field.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.util.SchedulerUtils;

public class WeChatLoginRequester extends BaseObserver {
    public final BindPhonePresenter presenter;
    /**
     * Set once at construction and sent unchanged as the WeChat union id.
     */
    public final String unionId;

    public WeChatLoginRequester(BindPhonePresenter presenter, Context context, String unionId) {
        super(context);
        this.presenter = presenter;
        this.unionId=unionId;
    }

    @Override
    public void onFailed(String message) {
        BindPhonePresenter.viewOf(presenter).hideLoading();
        BindPhonePresenter.viewOf(presenter).showToast(message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        RegisterRequest request = new RegisterRequest();
        request.setWxUnionid(unionId);
        LoginNetwork.getInstance().weChatLogin(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(BindPhonePresenter.viewOf(presenter).bindToLifecycle())
                .subscribe(new WeChatLoginObserver2(this, BindPhonePresenter.viewOf(presenter).getContext()));
    }
}
