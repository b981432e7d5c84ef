/*
 * Delivers the list of bound cars from a BindCarPresenter request to its view. A successful
 * response passes its data list to showCarList. An unsuccessful one is routed through onFailed, so
 * both transport failures and server refusals end in showCarListError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

public class BindCarListObserver extends BaseObserver<List<BindCarResponse>> {

    public final BindCarPresenter presenter;

    public BindCarListObserver(BindCarPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showCarListError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<List<BindCarResponse>> response) {
        if (response.isSuccess()) {
            List<BindCarResponse> bindCarResponses = response.getData();
            presenter.getView().showCarList(bindCarResponses);
        } else {
            onFailed(response.getStatusInfo());
        }
    }

}
