/*
 * Sends an enterprise check request for a pass and routes the outcome through a
 * PassBusinessObserver to the pass apply view, which shows either the result or an error.
 */
package app.epidemic;

import com.cyrelio.rtec_standard.model.epidemic.PassEnterpriseRequest;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.pass.PassApplyView;

public class EnterpriseCheckPresenter extends BasePresenter<PassApplyView> {

    /**
     * The request is passed on unchanged. compose must come before as, because AutoDispose's as
     * returns a proxy that only offers subscribe.
     */
    public void checkEnterprise2(PassEnterpriseRequest request) {
        LicenseNetwork.getInstance()
                .checkEnterprise(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PassBusinessObserver(this, getView().getContext()));
    }
}
