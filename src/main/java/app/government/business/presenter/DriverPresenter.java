/*
 * Issues the driver requests (load by id, update by id, and batch save) through GovNetwork. Each
 * one gets SchedulerUtils.applySchedulers() and the view's lifecycle binding before a new observer
 * holding this presenter is subscribed. Those observers report through getView(), so the view has
 * to be attached when a call is made and when its reply comes back.
 */
package app.government.business.presenter;

import app.base.BasePresenter;
import app.government.business.view.GovBusinessDriverView;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessDriverSaveRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

import java.util.List;

public class DriverPresenter extends BasePresenter<GovBusinessDriverView> {
    public void loadDriver(long id) {
        GovNetwork.getInstance().getDriver(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new DriverInfoObserver(this, getView().getContext()));
    }

    public void updateDriver(long id, GovBusinessDriverSaveRequest request) {
        GovNetwork.getInstance().updateDriver(id, request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new DriverUpdateObserver(this, getView().getContext()));
    }

    /**
     * One request carries the whole list, and DriverSaveObserver gets a single reply for it.
     */
    public void saveDriver(List<GovBusinessDriverSaveRequest> requests) {
        GovNetwork.getInstance().saveDriver(requests)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new DriverSaveObserver(this, getView().getContext()));
    }
}
