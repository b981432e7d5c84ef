package app.license.show;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.license.LicenseOtherTypeView;

/**
 * Loads one page of every section (mine, granted, managed, cancelled) of one other licence type
 * for the overview screen.
 */
public class LicenseOtherPresenter extends BasePresenter<LicenseOtherTypeView> {

    /**
     * Needs an attached view. licenseType is the LicenseTypeMode code; query "all" asks for every
     * section.
     */
    public void loadLicenseOther(String licenseType, int page, int pageSize, String query) {
        LicenseNetwork.getInstance().getLicenseOtherList(licenseType, page, pageSize, query)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LicenseOtherObserver(this, getView().getContext()));
    }
}
