package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.LoginView;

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
        ((LoginView)BindPhonePresenter.viewOf(presenter)).hideLoading();
        ((LoginView) BindPhonePresenter.viewOf(presenter)).showCode( message);
    }
    @Override
    public void onSuccess(BaseResponse response) {
        // On 11600, verification ends and the status text is shown. Other statuses call
        // onLoginStart and then onVerifyEnd.
        if (response.getStatus()==11600){
            ((LoginView)BindPhonePresenter.viewOf(presenter)).onVerifyEnd();
            ((LoginView)BindPhonePresenter.viewOf(presenter)).showToast(response.getStatusInfo());
        }else {
            ((LoginView)BindPhonePresenter.viewOf(presenter)).onLoginStart();
            ((LoginView)BindPhonePresenter.viewOf(presenter)).onVerifyEnd();
        }
    }
    @Override
    public boolean showDialog() {
        return false;
    }
}
