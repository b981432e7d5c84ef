/*
 * Loads settings data with two independent requests: the app version from HomeNetwork, handled by
 * VersionObserver, and the service phone from LoginNetwork, handled by ServicePhoneObserver. Both
 * requests are bound to the view's lifecycle.
 */
package app.mine;

import com.cyrelio.rtec_standard.net.network.HomeNetwork;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import home.view.HomeVersionView;

public class SettingsPresenter extends BasePresenter<HomeVersionView> {

    public void checkAppVersion() {
        HomeNetwork
                .getInstance()
                .getAppVersion(String.valueOf(8))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new VersionObserver(this, getView().getContext()));
    }

    public void fetchServicePhone(){
        LoginNetwork
                .getInstance()
                .getServicePhone()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ServicePhoneObserver(this, getView().getContext()));
    }
}
