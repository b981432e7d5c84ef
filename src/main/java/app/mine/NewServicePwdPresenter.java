package app.mine;

import android.text.TextUtils;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.CryptoUtils;
import app.util.SchedulerUtils;
import home.view.HomeStatusView;

public class NewServicePwdPresenter extends BasePresenter<HomeStatusView> {

    /**
     * Only an equal pair is encrypted and sent. Because equals is called on str2, a null str2
     * throws here.
     */
    public void resetPassword(String str, String str2) {
        if (str2.equals(str)) {
            RegisterRequest newPassword = new RegisterRequest();
            newPassword.setServPassword(CryptoUtils.encrypt(str));
            LoginNetwork.getInstance().addOrForgetServerPassword(newPassword)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new ResetPasswordObserver(this, getView().getContext()));
        } else {
            getView().showPasswordMismatch();
        }
    }

    /**
     * str is sent encrypted as the current password and str2 as the new one. str3 only has to
     * equal str2.
     */
    public void updatePassword(String str, String str2, String str3) {
        // An empty str2 is rejected before the comparison, so showPasswordEmpty takes priority
        // over showPasswordMismatch.
        if (!TextUtils.isEmpty(str2)) {
            if (str2.equals(str3)) {
                RegisterRequest password = new RegisterRequest();
                password.setServPassword(CryptoUtils.encrypt(str));
                password.setServPasswordNew(CryptoUtils.encrypt(str2));
                LoginNetwork.getInstance().updateServerPassword(password)
                        .compose(SchedulerUtils.applySchedulers())
                        .as(getView().bindToLifecycle())
                        .subscribe(new UpdateServicePwdObserver(this, getView().getContext()));
            } else {
                getView().showPasswordMismatch();
            }
        } else {
            getView().showPasswordEmpty();
        }
    }
}
