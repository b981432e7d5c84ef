/*
 * Receives the Hunan plate colour list for PassHn430TripInfoPresenter and passes it to that
 * presenter's view. A response marked successful sends its data to showPlateColors. A response
 * that is not successful is routed through onFailed with the server's status info, so both kinds
 * of failure end in the view's onError.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import java.util.List;

/**
 * Plate colours for the Hunan trip step.
 */
public class Hn430PlateColorObserver extends BaseObserver<List<PlateColor>> {
    public final PassHn430TripInfoPresenter presenter;

    public Hn430PlateColorObserver(PassHn430TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<PlateColor>> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().showPlateColors(baseResponse.getData());
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
