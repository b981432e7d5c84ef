/*
 * Completes a WeChat bind request. On success it stores the bound account's unionid under the
 * WX_ID preference and then calls the view's onBound; on failure it shows the message. The
 * WXUserInfo is kept from the request so its unionid is at hand here.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;

public class BindWeChatObserver extends BaseObserver {

    public final WeChatPresenter presenter;
    public final WXUserInfo wxUserInfo;

    public BindWeChatObserver(WeChatPresenter presenter, Context context, WXUserInfo wxUserInfo) {
        super(context);
        this.presenter = presenter;
        this.wxUserInfo = wxUserInfo;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showBindWeChatError(msg);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("WX_ID", wxUserInfo.getUnionid());
        presenter.getView().onBound();
    }

}
