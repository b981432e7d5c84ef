package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import app.view.epidemic.hn430.PassHn430TripInfoView;

/**
 * Region JSON for the Hunan trip picker. Like the Hebei one it shows no loading dialog, and a
 * transport failure still lets the view build the picker from the cached regions.
 */
public class Hn430RegionObserver extends BaseObserver<String> {
    public final PassHn430TripInfoPresenter presenter;

    public Hn430RegionObserver(PassHn430TripInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().onCityReady();
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().onCityDataSaved(baseResponse.getData());
        } else {
            presenter.getView().onCityReady();
        }
    }
}
