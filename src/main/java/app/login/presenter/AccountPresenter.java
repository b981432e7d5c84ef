/*
 * Builds a RegisterRequest from a phone number, SMS code, encrypted password and the device UUID,
 * sends it through LoginNetwork on the SchedulerUtils schedulers, and binds the subscription to
 * the view's lifecycle. Each reply goes to an observer built with this presenter, and that
 * observer calls back into the view through viewOf. Both methods call getView() before and after
 * building the request, so a view must be attached when they run.
 */
package app.login.presenter;

import com.cyrelio.rtec_standard.model.login.WXUserInfo;
import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.base.BasePresenter;
import app.base.BaseView;
import app.certificate.DeviceIdStore;
import app.util.CryptoUtils;
import app.util.SchedulerUtils;
import login.view.ProfileView;

public class AccountPresenter extends BasePresenter<ProfileView> {

    // 供同包的观察者访问视图
    public static BaseView viewOf(AccountPresenter presenter) {
        return presenter.getView();
    }

    public void forgetPassword2(String phone, String code, String password1, String password2){
        // A null password1 throws NullPointerException here; a mismatch calls onEmpty and sends
        // nothing.
        if (!password1.equals(password2)){
            getView().onEmpty();
            return;
        }
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(phone);
        request.setSmsVerifyCode(code);
        // Only the encrypted form of password1 goes on the request.
        request.setLoginPassword(CryptoUtils.encrypt(password1));
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        LoginNetwork.getInstance().forgetPassword(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ForgetPasswordObserver(this ,getView().getContext()));
    }

    public void weChatRegister2(String phone, String code, String password1, String password2, WXUserInfo info){
        if (!password1.equals(password2)){
            getView().onEmpty();
            // Unlike forgetPassword2, this path shows loading; WeChatRegisterObserver hides it on
            // both failure and success.
            return;
        }else getView().showLoading();
        RegisterRequest request = new RegisterRequest();
        request.setPhoneNo(phone);
        request.setSmsVerifyCode(code);
        request.setLoginPassword(CryptoUtils.encrypt(password1));
        request.setSmsUUID(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()));
        // The union id, nickname and sex are copied from info onto the same request as the phone
        // and password.
        request.setWxUnionid(info.getUnionid());
        request.setWxNickname(info.getNickname());
        request.setWxSex(info.getSex());
        LoginNetwork.getInstance().weChatRegister(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new WeChatRegisterObserver(this ,getView().getContext()));
    }

}
