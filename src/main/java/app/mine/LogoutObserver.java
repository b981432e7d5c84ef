/*
 * Finishes the logout request sent by WeChatPresenter. A success response of any status calls the
 * view's onNext, and a failure shows its message through showLogoutError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class LogoutObserver extends BaseObserver {

    public final WeChatPresenter presenter;

    public LogoutObserver(WeChatPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showLogoutError(msg);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        presenter.getView().onNext();
    }

}
