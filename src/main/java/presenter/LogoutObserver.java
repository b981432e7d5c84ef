/*
 * Reports the logout call made by LogoutPresenter to its SimpleView, where a transport failure
 * passes its message to showAddress.
 */
package presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mvp.views.SimpleView;

public class LogoutObserver extends BaseObserver {
    public final LogoutPresenter presenter;

    public LogoutObserver(LogoutPresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        SimpleView view = (SimpleView) LogoutPresenter.viewOf(presenter);
        view.showAddress(msg);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        // Unlike the other observers, this one does not check isSuccess, so dismissDialog runs for
        // every delivered response.
        SimpleView view = (SimpleView) LogoutPresenter.viewOf(presenter);
        view.dismissDialog();
    }
}
