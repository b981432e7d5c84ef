/*
 * Runs the account actions of the HomeUserView screen: refreshing user info, binding and unbinding
 * WeChat, and logging out. Each action sends one LoginNetwork request on the shared schedulers,
 * bound to the view's lifecycle, and builds its own observer from this presenter and the view's
 * context. The bind and unbind observers also update the WX_ID preference.
 */
package app.mine;

import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.base.BasePresenter;
import app.prefs.PreferenceHelper;
import app.util.SchedulerUtils;
import home.view.HomeUserView;

public class WeChatPresenter extends BasePresenter<HomeUserView> {

    /**
     * The phone is not sent with the request; it only travels to UserInfoRefreshObserver so the
     * view can show it beside the fetched info.
     */
    public void loadUserInfo(String phone) {
        LoginNetwork
                .getInstance()
                .findUserByLogin()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UserInfoRefreshObserver(this, getView().getContext(), phone));
    }

    public void unbindWeChat() {
        LoginNetwork
                .getInstance()
                .unBindWechat()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UnbindWeChatObserver(this, getView().getContext()));
    }

    public void bindWeChat(WXUserInfo wxUserInfo) {
        // The bind request pairs the stored PHONE_NO with the WeChat sex, nickname and unionid.
        // wxUserInfo is also handed to the observer, which saves its unionid on success.
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setPhoneNo(PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("PHONE_NO"));
        registerRequest.setWxSex(wxUserInfo.getSex());
        registerRequest.setWxNickname(wxUserInfo.getNickname());
        registerRequest.setWxUnionid(wxUserInfo.getUnionid());
        LoginNetwork
                .getInstance()
                .bindingWeChat(registerRequest)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BindWeChatObserver(this, getView().getContext(), wxUserInfo));
    }

    public void logout() {
        LoginNetwork
                .getInstance()
                .loginOut()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LogoutObserver(this, getView().getContext()));
    }

}
