/*
 * Sends the plate-colour list to the trip presenter's view through onPlateColorsLoaded. The
 * message of a refused envelope or a transport failure goes to onPlateColorError.
 */
package app.pass.presenter;

import android.content.Context;
import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;
import java.util.List;

/**
 * Plate colours for the Tibet trip step.
 */
public class Xz540PlateColorObserver extends BaseObserver<List<PlateColor>> {
    public final PassXz540TripInfoPresenter presenter;

    public Xz540PlateColorObserver(PassXz540TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onPlateColorError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<PlateColor>> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onPlateColorsLoaded(baseResponse.getData());
        } else {
            // The status text of a refused envelope travels the same onFailed route as a transport
            // error.
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
