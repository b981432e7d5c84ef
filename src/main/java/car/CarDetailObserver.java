/*
 * Delivers the car detail fetched by CarPresenter.getCarDetail2 to the presenter's CarDetailView:
 * a successful response hands its data to showCarDetail, and otherwise the message goes to
 * showEngineError.
 */
package car;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.GetCarDetailResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import car.views.CarDetailView;

public class CarDetailObserver extends BaseObserver<GetCarDetailResponse> {
    public final CarPresenter presenter;

    public CarDetailObserver(CarPresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        // The view is fetched through CarPresenter.viewOf on each callback rather than held in a
        // field of this observer.
        CarDetailView view = (CarDetailView) CarPresenter.viewOf(presenter);
        view.showEngineError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<GetCarDetailResponse> baseResponse) {
        if (baseResponse.isSuccess()) {
            CarDetailView view = (CarDetailView) CarPresenter.viewOf(presenter);
            view.showCarDetail(baseResponse.getData());
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
