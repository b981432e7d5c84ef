/*
 * Reads and saves the home-page licence selection through LicenseNetwork, each call with
 * SchedulerUtils threading and bound to the view's lifecycle. ShowCertTypesObserver delivers the
 * loaded codes, and SaveCertTypesObserver reports the result of a save.
 */
package app.license.show;

import com.cyrelio.rtec_standard.model.license.show.request.LicenseShowManageType;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.license.LicenseShowManageView;

/**
 * Reads and saves the licence types the user shows on the home page.
 */
public class LicenseShowManagePresenter extends BasePresenter<LicenseShowManageView> {

    /**
     * Needs an attached view. The saved type codes come back through onSelectedTypesLoaded, and
     * failures through onFetchFailed.
     */
    public void loadData() {
        LicenseNetwork.getInstance().getShowCertTypes()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ShowCertTypesObserver(this, getView().getContext()));
    }

    /**
     * The type object goes to the server unchanged. Success calls onSaveSuccess, and a failure is
     * only toasted.
     */
    public void saveTypes(LicenseShowManageType type) {
        LicenseNetwork.getInstance().saveShowCertTypes(type)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new SaveCertTypesObserver(this, getView().getContext()));
    }
}
