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
     * An invalid phone calls onFail and hideLoading and sends nothing. A valid one is looked up,
     * and CheckObserver handles the result.
     */
    public void findUserByPhone(String str) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((LoginView) getView()).onFail();
            ((LoginView) getView()).hideLoading();
            return;
        }
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(str);
        LoginNetwork.getInstance().findUserByPhone(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(((LoginView) getView()).bindToLifecycle())
                .subscribe(new CheckObserver(this, ((LoginView) getView()).getContext()));
    }

    /**
     * The phone is checked before the six-digit code, and failures call onFail or onLogout.
     * Loading is shown only once both checks pass.
     */
    public void verifySmsCode(String str, String str2) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((LoginView) getView()).onFail();
        } else if (!InputValidator.isSixDigits(str2)) {
            ((LoginView) getView()).onLogout();
        } else {
            ((LoginView) getView()).showLoading();
            LoginNetwork.getInstance().verifySmsCode(str, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()), str2)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(((LoginView) getView()).bindToLifecycle())
                    .subscribe(new ResetPasswordObserver(this, ((LoginView) getView()).getContext()));
        }
    }

    /**
     * Arguments are phone, SMS code and unionId, with no input checks. WeChatLoginRequester gets
     * the unionId str3.
     */
    public void bindWechatWithSmsCode(String str, String str2, String str3) {
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(str);
        request.setSmsVerifyCode(str2);
        request.setWxUnionid(str3);
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        LoginNetwork.getInstance().bindingWechatWithSmsVc(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(((LoginView) getView()).bindToLifecycle())
                .subscribe(new WeChatLoginRequester(this, ((LoginView) getView()).getContext(), str3));
    }

    /**
     * Arguments are phone, SMS code, graph code and unionId, so the unionId is str4 here, not
     * str3. The same device UUID is sent as both SMS and graph UUID.
     */
    public void bindWechatWithSmsAndGraphCode(String str, String str2, String str3, String str4) {
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(str);
        request.setSmsVerifyCode(str2);
        request.setWxUnionid(str4);
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        request.setGraphVerifyCode(str3);
        request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        LoginNetwork.getInstance().bindingWechatWithSmsVcAndGraphVc(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(((LoginView) getView()).bindToLifecycle())
                .subscribe(new WechatBindObserver(this, ((LoginView) getView()).getContext(), str4));
    }

    /**
     * An invalid phone only calls onFail, and no code is requested.
     */
    public void requestSmsCode(String str) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((LoginView) getView()).onFail();
            return;
        }
        LoginNetwork.getInstance().getVerifyCode(str, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(((LoginView) getView()).bindToLifecycle())
                .subscribe(new LoginObserver(this, ((LoginView) getView()).getContext()));
    }

    /**
     * The phone is checked first. A graph code that is not four digits calls onRetry. The device
     * UUID fills both UUID fields.
     */
    public void requestSmsCodeWithGraphCode(String str, String str2) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((LoginView) getView()).onFail();
        } else if (!InputValidator.isFourDigits(str2)) {
            ((LoginView) getView()).onRetry();
        } else {
            VerifyCodeGraphRequest request = new VerifyCodeGraphRequest();
            request.setPhoneNo(str);
            request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
            request.setGraphVerifyCode(str2);
            request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
            LoginNetwork.getInstance().getVerifyCodeGraph(request)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(((LoginView) getView()).bindToLifecycle())
                    .subscribe(new SmsCodeObserver(this, ((LoginView) getView()).getContext()));
        }
    }

    /**
     * Checks run phone, then six-digit SMS code, then four-digit graph code. A bad graph code
     * calls onVerifyStart. The device UUID is passed twice, as SMS and graph UUID.
     */
    public void verifySmsWithGraphCode(String str, String str2, String str3) {
        if (!InputValidator.isPhoneNumber(str)) {
            ((LoginView) getView()).onFail();
        } else if (!InputValidator.isSixDigits(str2)) {
            ((LoginView) getView()).onLogout();
        } else if (!InputValidator.isFourDigits(str3)) {
            ((LoginView) getView()).onVerifyStart();
        } else {
            ((LoginView) getView()).showLoading();
            LoginNetwork.getInstance().verifysmsWithGraphVC(str, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()), str2, str3, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(((LoginView) getView()).bindToLifecycle())
                    .subscribe(new PasswordObserver(this, ((LoginView) getView()).getContext()));
        }
    }

    /**
     * Fetches a graph code for this device's UUID, and WechatGraphCodeObserver shows it.
     */
    public void loadGraphCode() {
        LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(((LoginView) getView()).bindToLifecycle())
                .subscribe(new WechatGraphCodeObserver(this));
    }
}
