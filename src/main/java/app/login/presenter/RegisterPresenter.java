/*
 * Drives phone registration for a SettingsView: sending an SMS code, checking a graph code,
 * registering with or without a graph code, and reloading the graph code image. Each request
 * method checks its inputs in a fixed order, reports the first failure through its own view
 * callback and returns. Otherwise it sends a request through LoginNetwork, and an observer turns
 * the reply into view calls. The DeviceIdStore UUID is sent as the SMS UUID and, where a graph
 * code is involved, also as the graph UUID.
 */
package app.login.presenter;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.model.login.request.VerifyCodeGraphRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.base.BasePresenter;
import app.base.BaseView;
import app.certificate.DeviceIdStore;
import app.certificate.InputValidator;
import app.util.CryptoUtils;
import app.util.SchedulerUtils;
import login.view.SettingsView;

public class RegisterPresenter extends BasePresenter<SettingsView> {

    // 供同包的观察者访问视图
    public static BaseView viewOf(RegisterPresenter presenter) {
        return presenter.getView();
    }

    public void sendSmsCode(String phone){
        // An invalid phone calls onFail and makes no request.
        if (!InputValidator.isPhoneNumber(phone)){
            getView().onFail();
            return;
        }
        LoginNetwork.getInstance().getVerifyCode(phone,DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new VerifyCodeObserver(this, getView().getContext()));
    }
    public void verifyGraphCode(String phone,String GraphCode){
        if (!InputValidator.isPhoneNumber(phone)){
            getView().onFail();
            return;
        }else if (!InputValidator.isFourDigits(GraphCode)){
            getView().onRetry();
            return;
        }
        VerifyCodeGraphRequest request=new VerifyCodeGraphRequest();
        request.setPhoneNo(phone);
        // The SMS UUID and the graph UUID get the same device UUID.
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        request.setGraphVerifyCode(GraphCode);
        request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
         LoginNetwork.getInstance().getVerifyCodeGraph(request)
                 .compose(SchedulerUtils.applySchedulers())
                 .as(getView().bindToLifecycle())
                 .subscribe(new VerifyCodeGraphObserver(this,getView().getContext()));
    }
    public void register2(String phone, String code,String password1,String password2){
        if (!InputValidator.isPhoneNumber(phone)){
            getView().onFail();
            return;
        }else if (!InputValidator.isSixDigits(code)){
            getView().onReset();
            return;
        }else if (!password1.equals(password2)){
            getView().onClear();
            return;
        }
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(phone);
        request.setSmsVerifyCode(code);
        // Only the encrypted password is placed on the request.
        request.setLoginPassword(CryptoUtils.encrypt(password1));
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));

        LoginNetwork.getInstance().register(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RegisterObserver(this, getView().getContext()));

    }
    public void registerWithGraphCode(String phone, String code, String password1, String password2,String graphCode){
        if (!InputValidator.isPhoneNumber(phone)){
            getView().onFail();
            return;
        }else if (!InputValidator.isSixDigits(code)){
            getView().onReset();
            return;
        }else if (!password1.equals(password2)){
            getView().onClear();
            return;
        }else if (!InputValidator.isFourDigits(graphCode)){
            getView().onVerifyStart();
            return;
        }
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(phone);
        request.setSmsVerifyCode(code);
        request.setLoginPassword(CryptoUtils.encrypt(password1));
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        request.setGraphVerifyCode(graphCode);
        request.setGraphUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));

        LoginNetwork.getInstance().registerWithGraphVC(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RegisterGraphObserver(this, getView().getContext()));

    }
    public void loadGraphCode(){
        // Refreshes the image without any validation; the reply goes to GraphCodeRefreshObserver.
        LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GraphCodeRefreshObserver(this));

    }
}
