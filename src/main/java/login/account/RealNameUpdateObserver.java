/*
 * Reports the changeRealName request sent by AccountPresenter.changeRealName2 to the UserInfoView.
 * Success calls showSuccess, and failure calls clearSession without showing the error message.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mine.views.UserInfoView;

public class RealNameUpdateObserver extends BaseObserver {
    public final AccountPresenter presenter;

    public RealNameUpdateObserver(AccountPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ((UserInfoView) AccountPresenter.getRealNameSuccessView(this.presenter)).showSuccess();
    }

    @Override
    public void onFailed(String msg) {
        ((UserInfoView) AccountPresenter.getRealNameFailureView(this.presenter)).clearSession();
    }

    /**
     * Returns false from the BaseObserver showDialog hook, as the upload and password observers in
     * this package also do.
     */
    @Override
    public boolean showDialog() {
        return false;
    }
}
