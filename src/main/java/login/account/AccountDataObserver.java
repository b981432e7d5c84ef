/*
 * Receives the result of the first-login data pull started by
 * AccountPresenter.pullDataAtFirstLogin2 and reports it to that presenter's UserInfoView. Success
 * calls onFirstLoginDataPulled without reading the returned string, and failure passes the message
 * to showFirstLoginDataError.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mine.views.UserInfoView;

public class AccountDataObserver extends BaseObserver<String> {
    public final AccountPresenter presenter;

    public AccountDataObserver(AccountPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        ((UserInfoView) AccountPresenter.getPullDataSuccessView(this.presenter)).onFirstLoginDataPulled();
    }

    @Override
    public void onFailed(String msg) {
        ((UserInfoView) AccountPresenter.getPullDataFailureView(this.presenter)).showFirstLoginDataError(msg);
    }
}
