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
    public void requestSmsCode(String str) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((PersonalView) getView()).onFail();
            return;
        }
        LoginNetwork.getInstance().getVerifyCode(str, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(((PersonalView) getView()).bindToLifecycle())
                .subscribe(new BindVerifyCodeObserver(this, ((PersonalView) getView()).getContext()));
    }

    /**
     * The phone is checked before the six-digit code, and failures call onFail or onLogout.
     */
    public void verifySmsCode(String str, String str2) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((PersonalView) getView()).onFail();
        } else if (!InputValidator.isSixDigits(str2)) {
            ((PersonalView) getView()).onLogout();
        } else {
            LoginNetwork.getInstance().verifySmsCode(str, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()), str2)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(((PersonalView) getView()).bindToLifecycle())
                    .subscribe(new BindSmsCodeObserver(this, ((PersonalView) getView()).getContext()));
        }
    }

    /**
     * Checks run phone, six-digit SMS code, then four-digit graph code, and the last failure calls
     * onVerifyStart. The device UUID is sent as both UUIDs.
     */
    public void verifySmsWithGraphCode(String str, String str2, String str3) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((PersonalView) getView()).onFail();
        } else if (!InputValidator.isSixDigits(str2)) {
            ((PersonalView) getView()).onLogout();
        } else if (!InputValidator.isFourDigits(str3)) {
            ((PersonalView) getView()).onVerifyStart();
        } else {
            LoginNetwork.getInstance().verifysmsWithGraphVC(str, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()), str2, str3, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(((PersonalView) getView()).bindToLifecycle())
                    .subscribe(new GraphSmsVerifyObserver(this, ((PersonalView) getView()).getContext()));
        }
    }

    /**
     * A graph code that is not four digits calls onRetry. BindVerifyCodeGraphObserver handles status
     * 11600.
     */
    public void requestSmsCodeWithGraphCode(String str, String str2) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((PersonalView) getView()).onFail();
        } else if (!InputValidator.isFourDigits(str2)) {
            ((PersonalView) getView()).onRetry();
        } else {
            VerifyCodeGraphRequest request = new VerifyCodeGraphRequest();
            request.setPhoneNo(str);
            request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
            request.setGraphVerifyCode(str2);
            request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
            LoginNetwork.getInstance().getVerifyCodeGraph(request)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(((PersonalView) getView()).bindToLifecycle())
                    .subscribe(new BindVerifyCodeGraphObserver(this, ((PersonalView) getView()).getContext()));
        }
    }

    /**
     * BindGraphCodeObserver shows the fetched graph code.
     */
    public void loadGraphCode() {
        LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(((PersonalView) getView()).bindToLifecycle())
                .subscribe(new BindGraphCodeObserver(this));
    }
}
