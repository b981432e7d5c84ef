/*
 * Checks a password change locally and then sends it. An unchanged password or a mismatched
 * confirmation is reported to the view and no request is made. Otherwise the stored phone number
 * and both encrypted passwords go to updatePassword, and UpdatePasswordObserver reports the
 * outcome.
 */
package app.mine;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.base.BasePresenter;
import app.prefs.PreferenceHelper;
import app.util.CryptoUtils;
import app.util.SchedulerUtils;
import home.view.HomeAgreeView;

public class PasswordPresenter extends BasePresenter<HomeAgreeView> {

    public void changePassword(String old_password, String new_password, String confirm_password) {
        // Order matters here. With old "a", new "a" and confirm "b", only onPasswordEqual fires,
        // because the equality check runs before the confirmation check.
        if (old_password.equals(new_password)) {
            getView().onPasswordEqual();
        } else if (!new_password.equals(confirm_password)) {
            getView().onPasswordNotEqual();
        } else {
            RegisterRequest registerRequest = new RegisterRequest();
            registerRequest.setPhoneNo(PreferenceHelper.forContext(BaseApplication.getInstance()).getStringOrEmpty("PHONE_NO"));
            registerRequest.setLoginPassword(CryptoUtils.encrypt(old_password));
            registerRequest.setLoginPasswordNew(CryptoUtils.encrypt(new_password));
            LoginNetwork
                    .getInstance()
                    .updatePassword(registerRequest)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new UpdatePasswordObserver(this, getView().getContext()));
        }
    }

}
