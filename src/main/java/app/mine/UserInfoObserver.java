/*
 * Delivers the logged-in user's info to MinePresenter's view. Only a successful response with
 * non-null data reaches showUserInfo. An unsuccessful status, missing data and failures all call
 * onUserInfoLoadFailed, which takes no message.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class UserInfoObserver extends BaseObserver<UserInfo> {

    public final MinePresenter presenter;

    public UserInfoObserver(MinePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().onUserInfoLoadFailed();
    }

    @Override
    public void onSuccess(BaseResponse<UserInfo> response) {
        if (response.isSuccess() && response.getData() != null) {
            presenter.getView().showUserInfo(response.getData());
        } else {
            presenter.getView().onUserInfoLoadFailed();
        }
    }

}
