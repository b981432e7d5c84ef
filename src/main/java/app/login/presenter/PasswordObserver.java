/*
 * Handles a BindPhonePresenter reply: failures hide loading and show the message through
 * showVerifyError, and a success branches on status 11600.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class PasswordObserver extends BaseObserver {
    public final BindPhonePresenter presenter;

    public PasswordObserver(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String message) {
        BindPhonePresenter.viewOf(presenter).hideLoading();
        BindPhonePresenter.viewOf(presenter).showVerifyError( message);
    }
    @Override
    public void onSuccess(BaseResponse response) {
        // On 11600, verification ends and the status text is shown. Other statuses call
        // checkPhoneUser and then reloadGraphCode.
        if (response.getStatus()==11600){
            // On 11600 the graph code is reloaded before the status text is toasted, and
            // checkPhoneUser is skipped.
            BindPhonePresenter.viewOf(presenter).reloadGraphCode();
            BindPhonePresenter.viewOf(presenter).showToast(response.getStatusInfo());
        }else {
            // No hideLoading runs on this path.
            BindPhonePresenter.viewOf(presenter).checkPhoneUser();
            BindPhonePresenter.viewOf(presenter).reloadGraphCode();
        }
    }
    @Override
    public boolean showDialog() {
        return false;
    }
}
