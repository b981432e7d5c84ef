/*
 * Requests the bound-car list with the shared schedulers, binds the subscription to the view's
 * lifecycle, and lets CarListObserver report the result to this presenter's view.
 */
package app.car;

import com.cyrelio.rtec_standard.net.network.CarNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import bindcar.view.BindCarView;

public class CarPresenter extends BasePresenter<BindCarView> {

    public void loadBindCarList() {
        CarNetwork.getInstance().getBindCarList()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CarListObserver(this, getView().getContext()));
    }
}
