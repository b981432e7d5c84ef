/*
 * Handles the reply to RegisterPresenter.sendSmsCode on its SettingsView. Status 1311 shows the
 * status text, calls onVerifyStart and fetches a graph code image, while any other success status
 * calls onSuccess. Failures go to showNickname.
 */
package app.login.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.certificate.DeviceIdStore;
import app.util.SchedulerUtils;
import login.view.SettingsView;

public class VerifyCodeObserver extends BaseObserver {
    /**
     * Read by GraphCodeObserver as parent.presenter to reach the view.
     */
    public final RegisterPresenter presenter;
    public VerifyCodeObserver(RegisterPresenter presenter, Context context) {
        super(context);
        this.presenter=presenter;
    }
    @Override
    public void onFailed(String message) {
        ((SettingsView)RegisterPresenter.viewOf(presenter)).showNickname( message);
    }
    @Override
    public void onSuccess(BaseResponse response) {
        if (response.getStatus()==1311) {//1311时获取图形验证码
            ((SettingsView)RegisterPresenter.viewOf(presenter)).showErrorMessage(response.getStatusInfo());
            ((SettingsView)RegisterPresenter.viewOf(presenter)).onVerifyStart();
            // The image is fetched with the device UUID and bound to the view's lifecycle;
            // GraphCodeObserver receives it with this observer as its parent.
            LoginNetwork.getInstance().getGraphCode(DeviceIdStore.getDeviceUuid(BaseApplication.getInstance()))
                    .compose(SchedulerUtils.applySchedulers())
                    .as(((SettingsView)RegisterPresenter.viewOf(presenter)).bindToLifecycle())
                    .subscribe(new GraphCodeObserver(this));
        }else{
            ((SettingsView)RegisterPresenter.viewOf(presenter)).onSuccess();
        }
    }
}
