/*
 * Passes the string returned for AccountPresenter.syncTip2 to the view's showNameError without
 * checking it, so a null payload reaches the view as null.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mine.views.UserInfoView;

public class SyncTipObserver extends BaseObserver<String> {
    public final AccountPresenter presenter;

    public SyncTipObserver(AccountPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        ((UserInfoView) AccountPresenter.getSyncTipView(this.presenter)).showNameError(response.getData());
    }

    /**
     * Failures are ignored, and no view method is called.
     */
    @Override
    public void onFailed(String msg) {
    }
}
