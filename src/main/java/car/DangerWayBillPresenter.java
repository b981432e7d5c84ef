package car;

import com.cyrelio.rtec_standard.net.network.CarNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import car.views.DangerTrafficView;

/**
 * Requests a waybill by number. The view must be attached before the call.
 */
public class DangerWayBillPresenter extends BasePresenter<DangerTrafficView> {

    // lets the observers of this package reach the protected view
    static BaseView viewOf(DangerWayBillPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Load dangerous goods waybill detail
     * @param billNo waybill number
     */
    public void loadDangerWayBillDetail(String billNo) {
        // billNo is passed through unchanged, and nothing here checks for null or empty.
        CarNetwork.getInstance().getDangerWayBillDetail(billNo)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new DangerWayBillObserver(this, getView().getContext()));
    }
}
