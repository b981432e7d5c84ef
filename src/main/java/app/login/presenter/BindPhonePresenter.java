package app.login.presenter;

import app.base.BaseApplication;
import app.base.BasePresenter;
import app.certificate.DeviceIdStore;
import app.certificate.InputValidator;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.model.login.request.VerifyCodeGraphRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;
import login.view.LoginView;

/**
 * Login screen presenter. Every request binds to the view's lifecycle and sends this device's UUID
 * from DeviceIdStore. Each result goes to an observer that holds this presenter.
 */
public class BindPhonePresenter extends BasePresenter<LoginView> {

    // Gives the observers in this package access to the view.
    static LoginView viewOf(BindPhonePresenter presenter) {
        return presenter.getView();
    }

    /**
     * An invalid phone calls showPhoneError and hideLoading and sends nothing. A valid one is
     * looked up, and CheckObserver handles the result.
     */
    public void findUserByPhone(String phone) {
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().showPhoneError();
            getView().hideLoading();
            return;
        }
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(phone);
        LoginNetwork.getInstance().findUserByPhone(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CheckObserver(this, getView().getContext()));
    }

    /**
     * The phone is checked before the six-digit code, and failures call showPhoneError or
     * showCodeError. Loading is shown only once both checks pass.
     */
    public void verifySmsCode(String phone, String smsCode) {
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().showPhoneError();
        } else if (!InputValidator.isSixDigits(smsCode)) {
            getView().showCodeError();
        } else {
            getView().showLoading();
            LoginNetwork.getInstance().verifySmsCode(phone, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()), smsCode)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new ResetPasswordObserver(this, getView().getContext()));
        }
    }

    /**
     * Arguments are phone, SMS code and unionId, with no input checks. WeChatLoginRequester gets
     * the unionId.
     */
    public void bindWechatWithSmsCode(String phone, String smsCode, String unionId) {
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(phone);
        request.setSmsVerifyCode(smsCode);
        request.setWxUnionid(unionId);
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        LoginNetwork.getInstance().bindingWechatWithSmsVc(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new WeChatLoginRequester(this, getView().getContext(), unionId));
    }

    /**
     * Arguments are phone, SMS code, graph code and unionId. The same device UUID is sent as both
     * SMS and graph UUID.
     */
    public void bindWechatWithSmsAndGraphCode(String phone, String smsCode, String graphCode, String unionId) {
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(phone);
        request.setSmsVerifyCode(smsCode);
        request.setWxUnionid(unionId);
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        request.setGraphVerifyCode(graphCode);
        request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        LoginNetwork.getInstance().bindingWechatWithSmsVcAndGraphVc(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new WechatBindObserver(this, getView().getContext(), unionId));
    }

    /**
     * An invalid phone only calls showPhoneError, and no code is requested.
     */
    public void requestSmsCode(String phone) {
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().showPhoneError();
            return;
        }
        LoginNetwork.getInstance().getVerifyCode(phone, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LoginObserver(this, getView().getContext()));
    }

    /**
     * The phone is checked first. A graph code that is not four digits calls showGraphCodeError.
     * The device UUID fills both UUID fields.
     */
    public void requestSmsCodeWithGraphCode(String phone, String graphCode) {
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().showPhoneError();
        } else if (!InputValidator.isFourDigits(graphCode)) {
            getView().showGraphCodeError();
        } else {
            VerifyCodeGraphRequest request = new VerifyCodeGraphRequest();
            request.setPhoneNo(phone);
            request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
            request.setGraphVerifyCode(graphCode);
            request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
            LoginNetwork.getInstance().getVerifyCodeGraph(request)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new SmsCodeObserver(this, getView().getContext()));
        }
    }

    /**
     * Checks run phone, then six-digit SMS code, then four-digit graph code. A bad graph code
     * calls showGraphCodePanel. The device UUID is passed twice, as SMS and graph UUID.
     */
    public void verifySmsWithGraphCode(String phone, String smsCode, String graphCode) {
        if (!InputValidator.isPhoneNumber(phone)) {
            getView().showPhoneError();
        } else if (!InputValidator.isSixDigits(smsCode)) {
            getView().showCodeError();
        } else if (!InputValidator.isFourDigits(graphCode)) {
            getView().showGraphCodePanel();
        } else {
            getView().showLoading();
            LoginNetwork.getInstance().verifysmsWithGraphVC(phone, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()), smsCode, graphCode, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle())
                    .subscribe(new PasswordObserver(this, getView().getContext()));
        }
    }

    /**
     * Fetches a graph code for this device's UUID, and WechatGraphCodeObserver shows it.
     */
    public void loadGraphCode() {
        LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new WechatGraphCodeObserver(this));
    }
}
