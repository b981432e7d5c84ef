/*
 * Receives the plate color list requested by PassFormPresenter.loadPlateColors and passes it to
 * the center view, while errors go to showPassError.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

import app.view.epidemic.hb130.Hb130CenterView;

public class PlateColorObserver extends BaseObserver<List<PlateColor>> {
    public final PassFormPresenter presenter;

    public PlateColorObserver(PassFormPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showPassError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<List<PlateColor>> baseResponse) {
        // A reply with isSuccess false is routed to onFailed, so the server's status text reaches
        // showPassError.
        if (baseResponse.isSuccess()) {
            presenter.getView().showPlateColors(
                    baseResponse.getData()
            );
        }
        else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
