/*
 * Receives the app version for SettingsPresenter and shows it only when the response is
 * successful. Failures are ignored, so a failed version check leaves the view unchanged.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.VersionResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class VersionObserver extends BaseObserver<VersionResponse> {

    public final SettingsPresenter presenter;

    public VersionObserver(SettingsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * Returning false overrides BaseObserver's showDialog hook for this request alone.
     */
    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onSuccess(BaseResponse<VersionResponse> response) {
        if (response.isSuccess()) {
            presenter.getView().showVersion(response.getData());
        }
    }

}
