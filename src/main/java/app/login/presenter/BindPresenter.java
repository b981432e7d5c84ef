/*
 * Checks the phone, SMS code and graph code typed on a PersonalView, then sends the matching
 * LoginNetwork request. The reply goes to an observer that keeps this presenter and calls back
 * into the view. Checks run in a fixed order and stop at the first failure, so only one view
 * method is called and nothing is sent. Each request uses the same scheduler and lifecycle chain
 * and the DeviceIdStore UUID of the application.
 */
package app.login.presenter;

import app.base.BaseApplication;
import app.base.BasePresenter;
import app.certificate.DeviceIdStore;
import app.certificate.InputValidator;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.model.login.request.VerifyCodeGraphRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;
import login.view.PersonalView;

/**
 * PersonalView presenter with the same SMS and graph-code steps as BindPhonePresenter, but no loading
 * calls and no WeChat binding. Requests send the device UUID and bind to the view's lifecycle.
 */
public class BindPresenter extends BasePresenter<PersonalView> {
    /**
     * An invalid phone calls onFail and sends nothing. For a valid one, BindVerifyCodeObserver
     * handles status 1311 by fetching a graph code.
     */
    public void requestSmsCode(String phone) {
        // The phone check runs before any UUID lookup or request is built, so a bad phone costs no
        // network call.
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().onFail();
            return;
        }
        // compose applies SchedulerUtils' schedulers, and as(bindToLifecycle()) ties the
        // subscription to the view. Every request in this class uses this same chain.
        LoginNetwork.getInstance().getVerifyCode(phone, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BindVerifyCodeObserver(this, getView().getContext()));
    }

    /**
     * A bad phone calls onFail and a bad code calls onLogout. For example, a valid phone with the
     * code "12345" passes the first check, fails the second and calls only onLogout.
     */
    public void verifySmsCode(String phone, String smsCode) {
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().onFail();
        } else if (!InputValidator.isSixDigits(smsCode)) {
            getView().onLogout();
        } else {
            LoginNetwork.getInstance().verifySmsCode(phone, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()), smsCode)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new BindSmsCodeObserver(this, getView().getContext()));
        }
    }

    /**
     * Example: a phone and SMS code that pass but a graph code that fails isFourDigits call only
     * onVerifyStart, and no request is sent.
     */
    public void verifySmsWithGraphCode(String phone, String smsCode, String graphCode) {
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().onFail();
        } else if (!InputValidator.isSixDigits(smsCode)) {
            getView().onLogout();
        } else if (!InputValidator.isFourDigits(graphCode)) {
            getView().onVerifyStart();
        } else {
            // getDeviceUuid is called twice, filling the second and fifth arguments, the SMS UUID
            // and graph UUID slots.
            LoginNetwork.getInstance().verifysmsWithGraphVC(phone, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()), smsCode, graphCode, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new GraphSmsVerifyObserver(this, getView().getContext()));
        }
    }

    /**
     * A graph code that is not four digits calls onRetry. BindVerifyCodeGraphObserver handles status
     * 11600.
     */
    public void requestSmsCodeWithGraphCode(String phone, String graphCode) {
        // A bad phone calls onFail, as in the other methods. A bad graph code calls onRetry here,
        // not onVerifyStart as in verifySmsWithGraphCode.
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().onFail();
        } else if (!InputValidator.isFourDigits(graphCode)) {
            getView().onRetry();
        } else {
            VerifyCodeGraphRequest request = new VerifyCodeGraphRequest();
            request.setPhoneNo(phone);
            // Both UUID fields get the result of their own getDeviceUuid call.
            request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
            request.setGraphVerifyCode(graphCode);
            request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
            LoginNetwork.getInstance().getVerifyCodeGraph(request)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new BindVerifyCodeGraphObserver(this, getView().getContext()));
        }
    }

    /**
     * BindGraphCodeObserver shows the fetched graph code.
     */
    public void loadGraphCode() {
        // No input is checked. The view hears nothing until BindGraphCodeObserver receives the
        // image or an error.
        LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BindGraphCodeObserver(this));
    }
}
