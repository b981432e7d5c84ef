/*
 * Passes the pass plate color list loaded by PassManagePresenter.loadPassPlateColors to the pass
 * center view when the response reports success.
 */
package app.epidemic;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

public class PlateColorListObserver extends BaseObserver<List<PlateColor>> {

    private final PassManagePresenter presenter;

    public PlateColorListObserver(PassManagePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Call failures are not surfaced, so the view keeps whatever colors it had.
     */
    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<List<PlateColor>> response) {
        // An unsuccessful response is ignored rather than sent to onFailed.
        if (response.isSuccess()) {
            presenter.getView().showPlateColors(response.getData());
        }
    }
}
