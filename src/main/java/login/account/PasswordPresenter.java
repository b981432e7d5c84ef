/*
 * Sets the server password for a CertificationView screen. The PasswordSetObserver subscribed here
 * then resends the stored real name, so one call can drive two requests in sequence.
 */
package login.account;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.CryptoUtils;
import app.util.SchedulerUtils;
import mine.views.CertificationView;

public class PasswordPresenter extends BasePresenter<CertificationView> {
    // Expose the view to the observers of this package.
    public static BaseView getPasswordSuccessView(PasswordPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getContextView(PasswordPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getRealNameRetrySuccessView(PasswordPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getRealNameRetryFailureView(PasswordPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getRealNameView(PasswordPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getPasswordFailureView(PasswordPresenter presenter) {
        return presenter.getView();
    }

    public void submitServerPassword(String key, String keyAgain) {
        // The two entries are compared with equals, so key must be non-null. On a mismatch, for
        // example "abc" against "abd", the form is reset and no request is made.
        if (!key.equals(keyAgain)) {
            getView().resetForm();
            return;
        }
        RegisterRequest req = new RegisterRequest();
        // Only the CryptoUtils.encrypt output is placed on the request, in the servPassword field.
        req.setServPassword(CryptoUtils.encrypt(key));
        LoginNetwork.getInstance().addOrForgetServerPassword(req).compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(new PasswordSetObserver(this, getView().getContext()));
    }
}
