/*
 * Gives the plate color list loaded by LicensePresenter.loadPlateColors to the plate view when the
 * response reports success.
 */
package app.license;

import android.content.Context;

import com.cyrelio.rtec_standard.model.license.PlateColor;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

public class PlateColorObserver extends BaseObserver<List<PlateColor>> {

    private final LicensePresenter presenter;

    public PlateColorObserver(LicensePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Failures are not shown, and unsuccessful responses are dropped in onSuccess rather than
     * routed here.
     */
    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<List<PlateColor>> response) {
        if (response.isSuccess()) {
            presenter.getView().showPlateColors(response.getData());
        }
    }
}
