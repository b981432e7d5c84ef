/*
 * Reports the reply of AccountPresenter.findUserByLogin2 to the UserInfoView. Success hands the
 * UserInfo data to showUserInfo unchecked, and failure passes the message to showPhoneError.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mine.views.UserInfoView;

public class UserInfoObserver extends BaseObserver<UserInfo> {
    public final AccountPresenter presenter;

    public UserInfoObserver(AccountPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<UserInfo> response) {
        ((UserInfoView) AccountPresenter.getUserInfoSuccessView(this.presenter)).showUserInfo(response.getData());
    }

    @Override
    public void onFailed(String msg) {
        ((UserInfoView) AccountPresenter.getUserInfoFailureView(this.presenter)).showPhoneError(msg);
    }
}
