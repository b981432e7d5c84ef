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
     * Only an equal pair is encrypted and sent. Because equals is called on confirmPassword, a
     * null confirmPassword throws here.
     */
    public void resetPassword(String password, String confirmPassword) {
        if (confirmPassword.equals(password)) {
            RegisterRequest newPassword = new RegisterRequest();
            newPassword.setServPassword(CryptoUtils.encrypt(password));
            LoginNetwork.getInstance().addOrForgetServerPassword(newPassword)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new ResetPasswordObserver(this, getView().getContext()));
        } else {
            getView().showPasswordMismatch();
        }
    }

    /**
     * oldPassword is sent encrypted as the current password and newPassword as the new one.
     * confirmPassword only has to equal newPassword.
     */
    public void updatePassword(String oldPassword, String newPassword, String confirmPassword) {
        // An empty newPassword is rejected before the comparison, so showPasswordEmpty takes
        // priority over showPasswordMismatch.
        if (!TextUtils.isEmpty(newPassword)) {
            if (newPassword.equals(confirmPassword)) {
                RegisterRequest password = new RegisterRequest();
                password.setServPassword(CryptoUtils.encrypt(oldPassword));
                password.setServPasswordNew(CryptoUtils.encrypt(newPassword));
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
