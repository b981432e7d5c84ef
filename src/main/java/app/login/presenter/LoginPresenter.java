/*
 * Validates login input and sends the matching LoginNetwork request. The requests cover image
 * codes, SMS codes, SMS or password login with or without an image code, image-code checks and
 * WeChat login. Every request goes through the shared schedulers, is bound to the view's lifecycle
 * and is answered by an observer that reads the view back from this presenter. Input checks run
 * before any request is built, and the first failing check picks one view callback and stops. The
 * device UUID from DeviceIdStore goes with every image or SMS code request, so fetched, checked
 * and submitted codes all carry the same id.
 */
package app.login.presenter;

import android.text.TextUtils;

import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.model.login.request.CheckVerifyCodeRequest;
import com.cyrelio.rtec_standard.model.login.request.LoginRequest;
import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.model.login.request.VerifyCodeGraphRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.base.BasePresenter;
import app.certificate.DeviceIdStore;
import app.certificate.InputValidator;
import app.util.CryptoUtils;
import app.util.SchedulerUtils;
import login.view.UserInfoView;

public class LoginPresenter extends BasePresenter<UserInfoView> {

    /**
     * VerifyCodeSubscriber handles the result. The UUID sent here is the one that later code
     * checks and logins pass as their graph UUID.
     */
    public void fetchGraphCode() {
        LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new VerifyCodeSubscriber(this));
    }

    public void requestSmsVerifyCode(String phoneNumber) {
        if (!InputValidator.isPhoneNumber(phoneNumber)) {
            getView().onFail();
            return;
        }
        // BindRetryObserver handles the reply, and it is reached only after the phone number has
        // passed InputValidator.
        LoginNetwork.getInstance().getVerifyCode(phoneNumber, DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BindRetryObserver(this, getView().getContext()));
    }

    public void requestSmsVerifyCodeWithGraph(String phoneNumber, String code) {
        if (!InputValidator.isPhoneNumber(phoneNumber)) {
            getView().onFail();
            return;
        }
        // Checks run in order, so a bad phone number together with a bad image code triggers only
        // onFail. The code must pass InputValidator.isFourDigits to reach the request.
        if (!InputValidator.isFourDigits(code)) {
            getView().onRetry();
            return;
        }
        VerifyCodeGraphRequest request = new VerifyCodeGraphRequest();
        request.setPhoneNo(phoneNumber);
        // The SMS and image-code UUIDs are the same device id, matching the one used when the
        // image was fetched.
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        request.setGraphVerifyCode(code);
        request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));

        LoginNetwork.getInstance().getVerifyCodeGraph(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CodeLoginObserver(this, getView().getContext()));
    }

    public void loginBySmsWithGraph(String phoneNumber, String code, String verifyCode) {
        if (!InputValidator.isPhoneNumber(phoneNumber)) {
            getView().onFail();
            return;
        }
        // The SMS code is checked before the image code, so when both are wrong only onReset is
        // called.
        if (!InputValidator.isSixDigits(code)) {
            getView().onReset();
            return;
        }
        if (!InputValidator.isFourDigits(verifyCode)) {
            getView().onRetry();
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setPhoneNo(phoneNumber);
        request.setSmsVerifyCode(code);
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        request.setGraphVerifyCode(verifyCode);
        request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));

        LoginNetwork.getInstance().loginBySmsGraph(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new SmsGraphLoginObserver(this, getView().getContext()));
    }

    public void loginBySms(String phoneNumber, String code) {
        if (!InputValidator.isPhoneNumber(phoneNumber)) {
            getView().onFail();
            return;
        }
        if (!InputValidator.isSixDigits(code)) {
            getView().onReset();
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setPhoneNo(phoneNumber);
        request.setSmsVerifyCode(code);
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));

        LoginNetwork.getInstance().loginBySms(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new SmsLoginObserver(this, getView().getContext()));
    }

    /**
     * The password gets no input check here and is sent only in the form CryptoUtils.encrypt
     * returns.
     */
    public void loginByPassword(String loginName, String password) {
        if (!InputValidator.isNotBlank(loginName)) {
            getView().onUpdate();
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setLoginName(loginName);
        request.setPassword(CryptoUtils.encrypt(password));

        // LoginObserver2 answers password logins without an image code, and PasswordLoginObserver
        // answers those with one.
        LoginNetwork.getInstance().loginByPwd(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LoginObserver2(this, getView().getContext()));
    }

    public void loginByPasswordWithGraph(String loginName, String password, String verifyCode) {
        if (!InputValidator.isNotBlank(loginName)) {
            getView().onUpdate();
            return;
        }
        // A blank login name is tested first, so it takes precedence over a bad image code and
        // calls onUpdate.
        if (!InputValidator.isFourDigits(verifyCode)) {
            getView().onRetry();
            return;
        }
        LoginRequest request = new LoginRequest();
        request.setLoginName(loginName);
        request.setPassword(CryptoUtils.encrypt(password));
        request.setGraphVerifyCode(verifyCode);
        request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));

        LoginNetwork.getInstance().loginByPwdGraph(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PasswordLoginObserver(this, getView().getContext()));
    }

    public void checkGraphCode(String verifyCode) {
        // Only null or empty text is rejected here, with onVisible; no format test is made before
        // the request.
        if (TextUtils.isEmpty(verifyCode)) {
            getView().onVisible();
            return;
        }
        CheckVerifyCodeRequest request = new CheckVerifyCodeRequest();
        request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        request.setGraphVerifyCode(verifyCode);

        LoginNetwork.getInstance().checkGraphCode(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CheckGraphCodeObserver(this, getView().getContext()));
    }

    /**
     * Only the union id is sent, while the full WXUserInfo travels with the observer so the view
     * can receive it when the server answers with status 11304. userInfo must not be null, since
     * getUnionid is called on it.
     */
    public void loginWithWeChat(WXUserInfo userInfo) {
        RegisterRequest request = new RegisterRequest();
        request.setWxUnionid(userInfo.getUnionid());

        LoginNetwork.getInstance().weChatLogin(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new WeChatLoginObserver(this, getView().getContext(), userInfo));
    }
}
