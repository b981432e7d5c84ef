package app.login.presenter;

import com.cyrelio.rtec_standard.model.login.request.ScanToLoginConfirmRequest;
import com.cyrelio.rtec_standard.model.login.request.ScanToLoginRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import login.view.ScanToLoginView;

/**
 * Logs in on another screen by its QR code in two steps: scanToLogin hands the scanned code to the
 * server and gets a temporary token, and confirmScanLogin sends that token back with the code.
 */
public class ScanToLoginPresenter extends BasePresenter<ScanToLoginView> {

    public void scanToLogin(ScanToLoginRequest request) {
        LoginNetwork.getInstance().scanToLogin(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ScanToLoginObserver(this, getView().getContext()));
    }

    public void confirmScanLogin(ScanToLoginConfirmRequest request) {
        LoginNetwork.getInstance().confirmScanToLogin(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ScanToLoginConfirmObserver(this, getView().getContext()));
    }
}
