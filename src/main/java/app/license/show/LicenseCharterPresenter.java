/*
 * Fetches one page of charter licences from LicenseNetwork with SchedulerUtils threading, bound to
 * the view's lifecycle, and answered by LicenseCharterObserver.
 */
package app.license.show;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.license.LicenseCharterView;

/**
 * Loads one page of the user's charter licences.
 */
public class LicenseCharterPresenter extends BasePresenter<LicenseCharterView> {

    /**
     * Needs an attached view. page and pageSize go unchanged to LicenseNetwork, and each page's
     * reply reaches showCharters on its own.
     */
    public void getCharterList(int page, int pageSize) {
        LicenseNetwork.getInstance().getLicenseCharterList(page, pageSize)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LicenseCharterObserver(this, getView().getContext()));
    }
}
