/*
 * Consumes the WeChat user-info stream for LoginActivity: its subscription is added to the
 * activity's disposables, each WXUserInfo shows a loading state and starts the presenter's WeChat
 * login, and an error shows a toast.
 */
package app.ui.login.listeners;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WechatLoginObserver implements Observer<WXUserInfo> {
    public final LoginActivity activity;

    public WechatLoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    /**
     * Shows loading before calling the presenter, so the loading state is already visible when the
     * login request begins.
     */
    @Override
    public void onNext(WXUserInfo weChatUserInfo) {
        activity.showLoading();
        activity.presenter.loginWithWeChat(weChatUserInfo);
    }

    @Override
    public void onError(Throwable e) {
        activity.showToast(activity.getString(R.string.wet_chat_error));
    }

    /**
     * Completion needs no action, because each onNext has already handed its work to the
     * presenter.
     */
    @Override
    public void onComplete() {

    }
}
