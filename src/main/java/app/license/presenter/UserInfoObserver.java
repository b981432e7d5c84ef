/*
 * Passes the logged-in user's info from UserPresenter.loadUserInfo to showUserInfo. Failure text
 * goes to showUserError.
 */
package app.license.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class UserInfoObserver extends BaseObserver<UserInfo> {
    public final UserPresenter presenter;

    public UserInfoObserver(UserPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String s) {
        presenter.getViewForUserError().showUserError(s);
    }

    @Override
    public void onSuccess(BaseResponse<UserInfo> baseResponse) {
        // No isSuccess check: the data is forwarded regardless of the response's status flag.
        presenter.getViewForUserInfo().showUserInfo(baseResponse.getData());
    }
}
