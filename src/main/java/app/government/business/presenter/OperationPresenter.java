/*
 * Drives the operation screen: it loads operation info by id and deletes single cars or drivers by
 * id, each through the GovNetwork singleton with SchedulerUtils.applySchedulers() and the view's
 * lifecycle binding. Deletion replies go to CarDeleteObserver or DriverDeleteObserver, which call
 * different view methods.
 */
package app.government.business.presenter;

import app.base.BasePresenter;
import app.government.business.view.GovBusinessOperationView;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

public class OperationPresenter extends BasePresenter<GovBusinessOperationView> {
    public void loadOperationInfo(long id) {
        GovNetwork.getInstance().getOperationInfo(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new OperationInfoObserver(this, getView().getContext()));
    }

    /**
     * Only sends the delete; nothing in this presenter reloads the operation info afterward, so
     * any refresh is left to the view.
     */
    public void deleteCar(long id) {
        GovNetwork.getInstance().delCar(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CarDeleteObserver(this, getView().getContext()));
    }

    public void deleteDriver(long id) {
        GovNetwork.getInstance().delDriver(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new DriverDeleteObserver(this, getView().getContext()));
    }
}
