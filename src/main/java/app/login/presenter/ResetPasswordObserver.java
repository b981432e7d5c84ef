package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


/**
 * Failures hide loading and show the message through showVerifyError. Success calls checkPhoneUser
 * and does not hide loading here.
 */
public class ResetPasswordObserver extends BaseObserver {
    public final BindPhonePresenter presenter;
    public ResetPasswordObserver(BindPhonePresenter presenter, Context context) {
        super(context);
        this.presenter=presenter;
    }

    @Override
    public void onFailed(String message) {
        BindPhonePresenter.viewOf(presenter).hideLoading();
        BindPhonePresenter.viewOf(presenter).showVerifyError( message);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        BindPhonePresenter.viewOf(presenter).checkPhoneUser();
    }
    @Override
    public boolean showDialog() {
        // No base loading dialog; the view's own loading state is used.
        return false;
    }
}
