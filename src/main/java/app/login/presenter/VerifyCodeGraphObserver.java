/*
 * Handles the reply to RegisterPresenter.verifyGraphCode on its SettingsView. Failures go to
 * showNickname, the same place VerifyCodeObserver sends them.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.SettingsView;

public class VerifyCodeGraphObserver extends BaseObserver {
    public final RegisterPresenter presenter;
    /**
     * The context goes to BaseObserver; the presenter is kept so the view is looked up only when a
     * reply arrives.
     */
    public VerifyCodeGraphObserver(RegisterPresenter presenter, Context context) {
        super(context);
        this.presenter=presenter;
    }
    @Override
    public void onFailed(String message) {
        ((SettingsView)RegisterPresenter.viewOf(presenter)).showNickname( message);
    }
    @Override
    public void onSuccess(BaseResponse response) {
        // Both branches call onVerifyEnd: on 11600 before the status text is shown, otherwise
        // after onSuccess.
        if (response.getStatus()==11600){
            ((SettingsView)RegisterPresenter.viewOf(presenter)).onVerifyEnd();
            ((SettingsView)RegisterPresenter.viewOf(presenter)).showErrorMessage(response.getStatusInfo());
        }else {
            ((SettingsView)RegisterPresenter.viewOf(presenter)).onSuccess();
            ((SettingsView)RegisterPresenter.viewOf(presenter)).onVerifyEnd();
        }
    }
}
