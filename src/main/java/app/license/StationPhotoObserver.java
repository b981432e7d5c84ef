/*
 * Reports the station photo upload from StationPhotoPresenter. A failed call shows its message.
 * Any delivered response dismisses the dialog without the success flag being checked.
 */
package app.license;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class StationPhotoObserver extends BaseObserver {

    private final StationPhotoPresenter presenter;

    public StationPhotoObserver(StationPhotoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showMessage(msg);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        presenter.getView().dismissDialog();
    }
}
