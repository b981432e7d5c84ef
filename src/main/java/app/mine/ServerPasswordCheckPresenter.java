/*
 * Checks a server password for the HomeCheckView screen. An empty input is reported to the view at
 * once. Any other input is encrypted and sent to checkServerPwd, and ServerPasswordCheckObserver
 * reports the result.
 */
package app.mine;

import android.text.TextUtils;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.CryptoUtils;
import app.util.SchedulerUtils;
import home.view.HomeCheckView;

public class ServerPasswordCheckPresenter extends BasePresenter<HomeCheckView> {

    public void verifyCheckPassword(String servPassword) {
        RegisterRequest registerRequest = new RegisterRequest();
        // The request is built and encrypted before the emptiness test, so encrypt runs even on
        // input that is then rejected.
        registerRequest.setServPassword(CryptoUtils.encrypt(servPassword));
        if (TextUtils.isEmpty(servPassword)) {
            getView().showServerPasswordError(servPassword);
        } else {
            LoginNetwork
                    .getInstance()
                    .checkServerPwd(registerRequest)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new ServerPasswordCheckObserver(this, getView().getContext()));
        }
    }

}
