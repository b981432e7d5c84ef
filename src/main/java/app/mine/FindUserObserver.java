/*
 * Reports the logged-in user's info for UserInfoPresenter. The data of any success response goes
 * to showUserInfo with no status or null check, and failures go to showUserInfoError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class FindUserObserver extends BaseObserver<UserInfo> {

    public final UserInfoPresenter presenter;

    public FindUserObserver(UserInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showUserInfoError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<UserInfo> response) {
        presenter.getView().showUserInfo(response.getData());
    }

}
