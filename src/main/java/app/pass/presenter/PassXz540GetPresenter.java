/*
 * Requests a pass from the server with no arguments and subscribes Xz540ApplyPassObserver to the
 * answer, on the shared schedulers and tied to the view's lifecycle.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.xz540.PassXz540GetView;

public class PassXz540GetPresenter extends BasePresenter<PassXz540GetView> {

    public void applyPass() {
        // A view must be attached, because both the lifecycle binding and the observer's context
        // are read from it.
        EpidemicNetwork.getInstance().applyXz540Pass()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540ApplyPassObserver(this, getView().getContext()));
    }
}
