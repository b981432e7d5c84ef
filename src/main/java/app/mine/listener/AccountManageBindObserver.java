/*
 * Observes a stream of WeChat user info for the account management screen. Each subscription's
 * Disposable is added to the activity's subscription collection. Each received item is passed to
 * the activity's WeChatPresenter for binding, but only while the account screen is the top
 * activity. A stream error shows the bind-error toast, and completion does nothing.
 */
package app.mine.listener;

import app.base.BaseApplication;
import app.certificate.AppUtil;
import app.mine.WeChatPresenter;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.ui.activity.mine.AccountManageActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountManageBindObserver implements Observer<WXUserInfo> {

    public final AccountManageActivity activity;

    public AccountManageBindObserver(AccountManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        AccountManageActivity.getSubscriptions(activity).add(d);
    }

    /**
     * The cast below requires the activity's base presenter to be a WeChatPresenter; any other
     * presenter type throws ClassCastException when the user info arrives.
     */
    @Override
    public void onNext(WXUserInfo wxUserInfo) {
        // Bind only when the account screen is the one in front
        if (AppUtil.isTopActivity("AccountManageActivity", BaseApplication.getInstance())) {
            ((WeChatPresenter) AccountManageActivity.getBasePresenter(activity)).bindWeChat(wxUserInfo);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An RxJava error ends the stream, so this toast is the only failure signal, and no retry
        // or rebind is attempted here.
        activity.showToast(activity.getString(R.string.wet_chat_bind_error));
    }

    @Override
    public void onComplete() {

    }
}
