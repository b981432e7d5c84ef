/*
 * Starts the licence verification requests for a VerifyView: three checks that take a
 * VerifyRequest, and one image-code fetch keyed by a UUID. Each call builds its request through
 * LicenseNetwork, applies the shared schedulers and ties the subscription to the view's lifecycle.
 * Results go to a matching observer that reports back through this presenter.
 */
package app.license.verify;

import com.cyrelio.rtec_standard.model.license.verify.VerifyRequest;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import license.verify.view.VerifyView;

/**
 * 证照验证
 */
public class LicenseVerifyPresenter extends BasePresenter<VerifyView> {

    /**
     * getView() is dereferenced here and again inside the observers, so a view must be attached
     * before any of these methods is called.
     */
    public void verifyBusiness(VerifyRequest req) {
        LicenseNetwork.getInstance().licenseBusinessVerify(req)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BusinessVerifyObserver(this, getView().getContext()));
    }

    public void fetchGraphCode(String uuid) {
        LicenseNetwork.getInstance().getGraphCode(uuid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GraphCodeObserver(this));
    }

    public void verifyJob(VerifyRequest req) {
        LicenseNetwork.getInstance().licenseJobVerify(req)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new JobVerifyObserver(this, getView().getContext()));
    }

    public void verifyRoad(VerifyRequest req) {
        LicenseNetwork.getInstance().licenseRoadVerify(req)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RoadVerifyObserver(this, getView().getContext()));
    }
}
