/*
 * Starts the pass application call and hands the result to an ApplyPassObserver, which reports
 * back to the attached notice view.
 */
package app.epidemic;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.pass.PassNoticeView;

public class ApplyPassPresenter extends BasePresenter<PassNoticeView> {

    /**
     * Needs an attached view, because its lifecycle scopes the subscription and its context builds
     * the observer.
     */
    public void applyPass2() {
        LicenseNetwork.getInstance()
                .applyPass()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ApplyPassObserver(this, getView().getContext()));
    }

}
