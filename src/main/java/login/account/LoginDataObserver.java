/*
 * Receives the result of LoginDataPresenter.pullDataAtFirstLogin3 and reports it to that
 * presenter's AccountView. Success starts a countdown without reading the returned string, and
 * failure shows the message through showCodeError.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mine.views.AccountView;

public class LoginDataObserver extends BaseObserver<String> {
    public final LoginDataPresenter presenter;

    public LoginDataObserver(LoginDataPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        ((AccountView) LoginDataPresenter.getLoginDataSuccessView(this.presenter)).startCountdown();
    }

    @Override
    public void onFailed(String msg) {
        ((AccountView) LoginDataPresenter.getLoginDataFailureView(this.presenter)).showCodeError(msg);
    }
}
