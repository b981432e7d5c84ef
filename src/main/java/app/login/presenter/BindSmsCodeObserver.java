/*
 * Takes BindPresenter.verifySmsCode's reply: any successful response, whatever its status, calls
 * onRefresh, and a failure message goes to showCode.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class BindSmsCodeObserver extends BaseObserver {
    public final BindPresenter presenter;
    public BindSmsCodeObserver(BindPresenter bindPresenter, Context context) {
        super(context);
        presenter = bindPresenter;
    }
    public void onSuccess(BaseResponse baseResponse) {
        presenter.getView().onRefresh();
    }
    public void onFailed(String msg) {
        presenter.getView().showCode(msg);
    }
}
