/*
 * Sends a violation query built by the caller through CarNetwork and subscribes a
 * TrafficViolationObserver, which reports the outcome to this presenter's TrafficViolationView.
 */
package car;

import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryRequest;
import com.cyrelio.rtec_standard.net.network.CarNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import car.views.TrafficViolationView;

public class TrafficViolationPresenter extends BasePresenter<TrafficViolationView> {

    // lets the observers of this package reach the protected view
    static BaseView viewOf(TrafficViolationPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Query traffic violations
     *
     * @param request query request
     */
    public void queryTrafficViolation2(TrafficViolateQueryRequest request) {
        // The stream is switched to the shared schedulers and bound to the view's lifecycle before
        // subscribing. getView() is dereferenced twice here, once for the binding and once for the
        // context, so it must return a view when this runs.
        CarNetwork.getInstance().queryTrafficViolation(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new TrafficViolationObserver(this, getView().getContext()));
    }
}
