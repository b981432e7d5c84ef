package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


/**
 * Like ResetPasswordObserver, with an added 11600 branch. Loading is hidden only on failure.
 */
public class PasswordObserver extends BaseObserver {
    public final BindPhonePresenter presenter;

    public PasswordObserver(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String message) {
        BindPhonePresenter.viewOf(presenter).hideLoading();
        BindPhonePresenter.viewOf(presenter).showCode( message);
    }
    @Override
    public void onSuccess(BaseResponse response) {
        // On 11600, verification ends and the status text is shown. Other statuses call
        // onLoginStart and then onVerifyEnd.
        if (response.getStatus()==11600){
            BindPhonePresenter.viewOf(presenter).onVerifyEnd();
            BindPhonePresenter.viewOf(presenter).showToast(response.getStatusInfo());
        }else {
            BindPhonePresenter.viewOf(presenter).onLoginStart();
            BindPhonePresenter.viewOf(presenter).onVerifyEnd();
        }
    }
    @Override
    public boolean showDialog() {
        return false;
    }
}
