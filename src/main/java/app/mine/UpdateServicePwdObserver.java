/*
 * Reports the result of NewServicePwdPresenter.updatePassword's request back to that presenter's
 * view.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import home.view.HomeStatusView;

public class UpdateServicePwdObserver extends BaseObserver {

    private final NewServicePwdPresenter presenter;

    public UpdateServicePwdObserver(NewServicePwdPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Any response delivered here counts as saved, because isSuccess is not checked.
        presenter.getView().onPasswordSaved();
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showPasswordError(msg);
    }
}
