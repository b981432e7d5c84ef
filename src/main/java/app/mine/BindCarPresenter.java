/*
 * Fetches the bound car list through CarNetwork, ties the request to the view's lifecycle and lets
 * BindCarListObserver report it. The view must be attached, because it supplies both the lifecycle
 * and the context.
 */
package app.mine;

import com.cyrelio.rtec_standard.net.network.CarNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import home.view.BindCarListView;

public class BindCarPresenter extends BasePresenter<BindCarListView> {

    public void loadBindCarList() {
        CarNetwork
                .getInstance()
                .getBindCarList()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BindCarListObserver(this, getView().getContext()));
    }

}
