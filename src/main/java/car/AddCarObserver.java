/*
 * Turns the add-car result into calls on the CarDetailView of the presenter that subscribed it: a
 * success shows its status text through showVin, and any failure shows its message through
 * showPlate.
 */
package car;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import car.views.CarDetailView;

public class AddCarObserver extends BaseObserver {
    public final CarPresenter presenter;

    public AddCarObserver(CarPresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        CarDetailView view = (CarDetailView) CarPresenter.viewOf(presenter);
        view.showPlate(msg);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()){
            CarDetailView view = (CarDetailView) CarPresenter.viewOf(presenter);
            view.showVin(baseResponse.getStatusInfo());
        }else{
            // A response that arrives but does not report success goes down the same path as a
            // transport failure, with its status text as the message.
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
