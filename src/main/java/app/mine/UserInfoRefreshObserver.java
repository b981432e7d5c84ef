/*
 * Delivers user info for WeChatPresenter together with the phone string given to loadUserInfo,
 * which is held from the request so the view gets both in one call. The data is passed on without
 * a status check, and failures go to showUserInfoError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class UserInfoRefreshObserver extends BaseObserver<UserInfo> {

    public final WeChatPresenter presenter;
    public final String phone;

    public UserInfoRefreshObserver(WeChatPresenter presenter, Context context, String phone) {
        super(context);
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showUserInfoError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<UserInfo> response) {
        presenter.getView().showUserInfo(phone, response.getData());
    }

}
