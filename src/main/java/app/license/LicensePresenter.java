/*
 * Drives a plate screen with two independent license network calls. One loads a photo count for
 * the view's showPlateNumber; the other loads plate colors. Each result returns to the plate view
 * through its own observer.
 */
package app.license;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.base.PlateView;

public class LicensePresenter extends BasePresenter<PlateView> {

    public void loadPhotoCount() {
        LicenseNetwork.getInstance()
                .getPhotoCount()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PhotoCountObserver(this, getView().getContext()));
    }

    /**
     * Uses getPlateColor, whereas PassManagePresenter uses the separate getPassPlateColor call.
     */
    public void loadPlateColors() {
        LicenseNetwork.getInstance()
                .getPlateColor()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PlateColorObserver(this, getView().getContext()));
    }

}
