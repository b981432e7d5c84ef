/*
 * Shows the user info loaded for the HomePresenter's ProgressView, or a failure message through
 * showProgressError.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.ProgressView;

/**
 * 获取用户信息成功
 */
public class UserInfoObserver extends BaseObserver<UserInfo> {

    public final HomePresenter presenter;
    public UserInfoObserver(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String message) {
        ProgressView view = presenter.getView();
        view.showProgressError(message);
    }

    @Override
    public void onSuccess(BaseResponse<UserInfo> baseResp) {
        // The data goes to the view as returned, with no success-flag or null check here.
        ProgressView dialog = presenter.getView();
        dialog.showUserInfo(baseResp.getData());
    }
}
