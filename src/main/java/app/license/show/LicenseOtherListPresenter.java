/*
 * Requests one filtered page of a licence type from LicenseNetwork, with SchedulerUtils threading
 * and a binding to the view's lifecycle. LicenseOtherListObserver hands the result to the list
 * screen.
 */
package app.license.show;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.license.LicenseOtherListView;

/**
 * Loads one page of one other licence type for its full list screen.
 */
public class LicenseOtherListPresenter extends BasePresenter<LicenseOtherListView> {

    /**
     * Needs an attached view. licenseType, page, pageSize and query all go unchanged to
     * getLicenseOtherList.
     */
    public void getLicenseList(String licenseType, int page, int pageSize, String query) {
        LicenseNetwork.getInstance().getLicenseOtherList(licenseType, page, pageSize, query)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LicenseOtherListObserver(this, getView().getContext()));
    }
}
