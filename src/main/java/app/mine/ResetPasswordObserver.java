package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


/**
 * Uses the same view callbacks as UpdateServicePwdObserver, so the view cannot tell a reset from a
 * change.
 */
public class ResetPasswordObserver extends BaseObserver {

    private final NewServicePwdPresenter presenter;

    public ResetPasswordObserver(NewServicePwdPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        presenter.getView().onPasswordSaved();
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().showPasswordError(msg);
    }
}
