/*
 * Sends a server password check for the HomeBindView screen in the same way as
 * ServerPasswordCheckPresenter. Empty input goes straight to the view's error. Other input is
 * encrypted, sent to checkServerPwd and answered through ServerPasswordObserver.
 */
package app.mine;

import android.text.TextUtils;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.CryptoUtils;
import app.util.SchedulerUtils;
import home.view.HomeBindView;

public class ServerPasswordPresenter extends BasePresenter<HomeBindView> {

    public void verifyServerPassword(String servPassword) {
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setServPassword(CryptoUtils.encrypt(servPassword));
        if (TextUtils.isEmpty(servPassword)) {
            // TextUtils.isEmpty is true for both null and "", and that same value is what the view
            // receives.
            getView().showServerPasswordError(servPassword);
        } else {
            LoginNetwork
                    .getInstance()
                    .checkServerPwd(registerRequest)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new ServerPasswordObserver(this, getView().getContext()));
        }
    }

}
