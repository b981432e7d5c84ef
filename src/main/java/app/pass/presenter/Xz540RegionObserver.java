package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.view.epidemic.xz540.PassXz540TripInfoView;

/**
 * Region JSON for the Tibet trip picker. Like the Hebei one it shows no loading dialog, and a
 * transport failure still lets the view build the picker from the cached regions.
 */
public class Xz540RegionObserver extends BaseObserver<String> {
    public final PassXz540TripInfoPresenter presenter;

    public Xz540RegionObserver(PassXz540TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onCityDataReady();
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onCityDataLoaded(baseResponse.getData());
        } else {
            presenter.getView().onCityDataError(baseResponse.getStatusInfo());
        }
    }
}
