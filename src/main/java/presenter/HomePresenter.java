/*
 * Drives three independent home-screen requests through HomeNetwork, each switched to the shared
 * schedulers, bound to the view's lifecycle and handed to its own observer: ProvinceObserver,
 * VersionObserver and UnreadCountObserver. All three report back to the same HomeView through
 * viewOf.
 */
package presenter;

import com.cyrelio.rtec_standard.net.network.HomeNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import mvp.views.HomeView;

public class HomePresenter extends BasePresenter<HomeView> {

    // lets the observers of this package reach the protected view
    static BaseView viewOf(HomePresenter presenter) {
        return presenter.getView();
    }

    public void loadDefaultProvince(String provinceCode) {
        HomeNetwork.getInstance().getDefaultProvince(provinceCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ProvinceObserver(this, getView().getContext()));
    }

    public void checkAppVersion() {
        // The argument passed here is the text "8", built from an int literal.
        HomeNetwork.getInstance().getAppVersion(String.valueOf(8))
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new VersionObserver(this, getView().getContext()));
    }

    /**
     * Its observer answers false to showDialog and drops failures, unlike the observer for the
     * province request.
     */
    public void loadUnreadCount() {
        HomeNetwork.getInstance().getMsgUnreadCount()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UnreadCountObserver(this, getView().getContext()));
    }
}
