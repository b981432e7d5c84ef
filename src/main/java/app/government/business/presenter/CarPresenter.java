/*
 * Issues the car requests (load by id, update by id, and batch save) through the GovNetwork
 * singleton, each with SchedulerUtils.applySchedulers() and the view's lifecycle binding before
 * subscribing. Each request gets a fresh observer holding this presenter. That observer later
 * calls getView() to report, so the view must be attached both when a call starts and when its
 * reply arrives.
 */
package app.government.business.presenter;

import app.base.BasePresenter;
import app.government.business.view.GovBusinessCarView;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessCarSaveRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

import java.util.List;

public class CarPresenter extends BasePresenter<GovBusinessCarView> {
    public void loadCar(long id) {
        GovNetwork.getInstance().getCar(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CarInfoObserver(this, getView().getContext()));
    }

    public void updateCar(long id, GovBusinessCarSaveRequest request) {
        GovNetwork.getInstance().updateCar(id, request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CarUpdateObserver(this, getView().getContext()));
    }

    /**
     * The whole list goes out in one call and comes back as a single reply to CarSaveObserver; the
     * list is handed to GovNetwork as given.
     */
    public void saveCar(List<GovBusinessCarSaveRequest> requests) {
        GovNetwork.getInstance().saveCar(requests)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CarSaveObserver(this, getView().getContext()));
    }
}
