/*
 * Passes the service phone string from a SettingsPresenter request to showServicePhone, taking the
 * data of any success response as it is. Failure messages go to showServicePhoneError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class ServicePhoneObserver extends BaseObserver<String> {

    public final SettingsPresenter presenter;

    public ServicePhoneObserver(SettingsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showServicePhoneError(msg);
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        presenter.getView().showServicePhone(response.getData());
    }

}
