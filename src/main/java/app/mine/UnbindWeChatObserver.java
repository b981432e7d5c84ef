/*
 * Completes a WeChat unbind request. On success it clears the WX_ID preference to an empty string,
 * the reverse of BindWeChatObserver storing the unionid, and then calls the view's onView. On
 * failure it shows the message.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;

public class UnbindWeChatObserver extends BaseObserver {

    public final WeChatPresenter presenter;

    public UnbindWeChatObserver(WeChatPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showUnbindWeChatError(msg);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        PreferenceHelper.forContext(BaseApplication.getInstance()).putString("WX_ID", "");
        presenter.getView().onView();
    }

}
