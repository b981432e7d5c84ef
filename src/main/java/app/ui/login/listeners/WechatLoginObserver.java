package app.ui.login.listeners;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import app.login.presenter.LoginPresenter;
import f.a.x;
import f.a.b.b_2;

public class WechatLoginObserver implements x<WXUserInfo> {
    public final LoginActivity activity;

    public WechatLoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * d is handed to the activity's subscriptions rather than held by this observer.
     */
    @Override
    public void onSubscribe(b_2 d) {
        LoginActivity.getSubscriptions(activity).b(d);
    }

    @Override
    public void onNext(WXUserInfo weChatUserInfo) {
        activity.showLoading();
        ((LoginPresenter) LoginActivity.getLoginPresenter(activity)).loginWithWeChat(weChatUserInfo);
    }

    /**
     * On failure only a toast appears; the loading indicator from onNext is never shown on this
     * path.
     */
    @Override
    public void onError(Throwable e) {
        activity.showToast(activity.getString(R.string.wet_chat_error));
    }

    @Override
    public void onComplete() {

    }
}
