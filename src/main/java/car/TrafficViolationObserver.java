/*
 * Handles the result of TrafficViolationPresenter.queryTrafficViolation2. A successful response's
 * TrafficViolateQueryResponse goes to showViolations on the presenter's TrafficViolationView, and
 * the message of a transport failure or a non-success status goes to showViolationError.
 */
package car;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.TrafficViolateQueryResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import car.views.TrafficViolationView;

public class TrafficViolationObserver extends BaseObserver<TrafficViolateQueryResponse> {
    public final TrafficViolationPresenter presenter;

    public TrafficViolationObserver(TrafficViolationPresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        // The view is looked up through TrafficViolationPresenter.viewOf each time rather than
        // cached in this observer.
        TrafficViolationView view = (TrafficViolationView) TrafficViolationPresenter.viewOf(presenter);
        view.showViolationError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<TrafficViolateQueryResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            TrafficViolateQueryResponse data = baseResponse.getData();
            TrafficViolationView view = (TrafficViolationView) TrafficViolationPresenter.viewOf(presenter);
            view.showViolations(data);
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
