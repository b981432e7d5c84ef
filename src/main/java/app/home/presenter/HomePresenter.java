/*
 * Starts the four home-screen requests through HomeNetwork and subscribes a matching observer to
 * each, which later pushes the result to the HomeView. Every load method dereferences getView()
 * when it is called, so a view must be attached first. The observers read the view again through
 * viewOf when the response arrives.
 */
package app.home.presenter;

import com.cyrelio.rtec_standard.net.network.HomeNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.home.HomeView;

public class HomePresenter extends BasePresenter<HomeView> {

    // Gives the observers in this package access to the view.
    static HomeView viewOf(HomePresenter presenter) {
        return presenter.getView();
    }

    public void loadHomeConfig(int accountType) {
        // accountType is passed unchanged to the request. The stream is composed with
        // SchedulerUtils.applySchedulers, converted with the view's bindToLifecycle, and only then
        // subscribed; the other load methods repeat this order.
        HomeNetwork.getInstance().getHomeConfig(accountType)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new HomeConfigObserver(this, getView().getContext()));
    }

    public void loadHomeTitle(int accountType) {
        HomeNetwork.getInstance().getHomeTitle(accountType)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new HomeTitleObserver(this, getView().getContext()));
    }

    public void loadBanner() {
        HomeNetwork.getInstance().getBanner()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BannerObserver(this, getView().getContext()));
    }

    public void loadUnreadCount() {
        HomeNetwork.getInstance().getMsgUnreadCount()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UnreadCountObserver(this, getView().getContext()));
    }

}
