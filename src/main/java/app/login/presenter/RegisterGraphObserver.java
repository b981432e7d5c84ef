/*
 * Handles the reply to RegisterPresenter.registerWithGraphCode on its SettingsView. Failures go to
 * showErrorMessage. Status 11600 calls onVerifyEnd and then shows the status text. Any other
 * success status calls onKick, the same call RegisterObserver makes for register2.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import login.view.SettingsView;

public class RegisterGraphObserver extends BaseObserver {
    public final RegisterPresenter presenter;

    public RegisterGraphObserver(RegisterPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String message){
        ((SettingsView)RegisterPresenter.viewOf(presenter)).showErrorMessage(message);
    }
    @Override
    public void onSuccess(BaseResponse response) {
       // Only 11600 is singled out; every other status reaches onKick.
       if (response.getStatus()==11600){
                ((SettingsView)RegisterPresenter.viewOf(presenter)).onVerifyEnd();
               ((SettingsView)RegisterPresenter.viewOf(presenter)).showErrorMessage(response.getStatusInfo());
        }else {
            ((SettingsView)RegisterPresenter.viewOf(presenter)).onKick();
       }
    }
}
