/*
 * Receives the bound-car list result for CarPresenter's view. A response flagged successful has
 * its data passed to showCarList, and one flagged unsuccessful goes through onFailed, so it ends
 * in showCarListError.
 */
package app.car;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;


public class CarListObserver extends BaseObserver<List<BindCarResponse>> {

    private final CarPresenter presenter;

    public CarListObserver(CarPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<List<BindCarResponse>> response) {
        if (response.isSuccess()) {
            List<BindCarResponse> data = response.getData();
            presenter.getView().showCarList(data);
        } else {
            // Passes the server's status text, which the view then shows as the error message.
            onFailed(response.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showCarListError(msg);
    }
}
