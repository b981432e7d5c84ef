/*
 * Handles the reply to PasswordPresenter.submitServerPassword. On success it tells the view that
 * certification is finished, then sends changeRealName with the stored name and ID number, and
 * RealNameRetryObserver reports that second request. On failure the message goes to showBankError.
 */
package login.account;

import android.content.Context;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.prefs.PreferenceHelper;
import app.util.SchedulerUtils;
import mine.views.CertificationView;

public class PasswordSetObserver extends BaseObserver {
    public final PasswordPresenter presenter;

    public PasswordSetObserver(PasswordPresenter presenter, Context ctx) {
        super(ctx);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        ((CertificationView) PasswordPresenter.getPasswordSuccessView(this.presenter)).finishCertification();
        // Unlike AccountPresenter.changeRealName2, this request carries only TEMP_NAME and
        // TEMP_ID_NUMBER; the portrait and emblem paths are not set.
        PreferenceHelper helper = PreferenceHelper.forContext(BaseApplication.getInstance());
        RegisterRequest request = new RegisterRequest();
        request.setRealName(helper.getStringOrEmpty("TEMP_NAME"));
        request.setIdNumber(helper.getStringOrEmpty("TEMP_ID_NUMBER"));
        // The chained request is bound to the same view's lifecycle. RealNameRetryObserver
        // receives this observer so it can reach the presenter through its public field.
        LoginNetwork.getInstance().changeRealName(request).compose(SchedulerUtils.applySchedulers()).as(((CertificationView) PasswordPresenter.getRealNameView(this.presenter)).bindToLifecycle()).subscribe(new RealNameRetryObserver(this, ((CertificationView) PasswordPresenter.getContextView(this.presenter)).getContext()));
    }

    @Override
    public void onFailed(String msg) {
        ((CertificationView) PasswordPresenter.getPasswordFailureView(this.presenter)).showBankError(msg);
    }

    @Override
    public boolean showDialog() {
        return false;
    }
}
