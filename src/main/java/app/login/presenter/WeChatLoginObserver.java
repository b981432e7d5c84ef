/*
 * Handles the reply to a WeChat login and keeps the WXUserInfo from the request so it can be given
 * back to the view. Loading is hidden first on every path. Status 11304 passes that user info to
 * showWxUser. Otherwise a reply with data stores the session and calls onTimeout, and one without
 * data calls onGuest.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.model.login.response.LoginResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.config.UserSessionHelper;
import login.view.UserInfoView;

/**
 * 微信登录成功
 */
public class WeChatLoginObserver extends BaseObserver<LoginResponse> {

    public final LoginPresenter presenter;
    public final WXUserInfo wxUserInfo;
    public WeChatLoginObserver(LoginPresenter presenter, Context context, WXUserInfo wxUserInfo) {
        super(context);
        this.presenter = presenter;
        this.wxUserInfo = wxUserInfo;
    }

    /**
     * Returns false to the BaseObserver showDialog query; loading is instead ended by hideLoading
     * in both callbacks.
     */
    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String message) {
        UserInfoView stopDialog = presenter.getView();
        stopDialog.hideLoading();

        UserInfoView version = presenter.getView();
        version.showVersion(message);
    }

    @Override
    public void onSuccess(BaseResponse<LoginResponse> baseResp) {
        UserInfoView stopDialog = presenter.getView();
        stopDialog.hideLoading();

        // 状态 11304：把微信用户信息交给界面处理
        if (baseResp.getStatus() == 11304) {
            UserInfoView userInfoView = presenter.getView();
            userInfoView.showWxUser(wxUserInfo);
            return;
        }

        // Non-11304 replies are split on data alone: null data calls onGuest and stores nothing.
        if (baseResp.getData() != null) {
            UserSessionHelper.saveLoginData(baseResp);
            UserInfoView homeDialog = presenter.getView();
            homeDialog.onTimeout();
        } else {
            UserInfoView dialog = presenter.getView();
            dialog.onGuest();
        }
    }
}
