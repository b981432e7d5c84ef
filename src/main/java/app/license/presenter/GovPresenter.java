/*
 * Starts a government main-config load for an id and hands the result to a GovAffairObserver. That
 * observer calls back through the two protected accessors, which both return the same attached
 * view.
 */
package app.license.presenter;

import com.cyrelio.rtec_standard.net.network.GovNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.license.GovAffairView;

public class GovPresenter extends BasePresenter<GovAffairView> {
    public void loadGovAffair(int id){
        // getView is called both for the lifecycle binding and for the observer's context, so a
        // view must be attached before this runs.
        GovNetwork.getInstance().getGovMainConfig(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovAffairObserver(this, getView().getContext()));
    }

    protected GovAffairView getViewForGovAffair(){
        return getView();
    }

    protected GovAffairView getViewForGovAffairError(){
        return getView();
    }
}
