/*
 * Reports the password update sent by PasswordPresenter. A success response of any status calls
 * onModifySuccess, and a failure passes its message to onModifyError.
 */
package app.mine;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class UpdatePasswordObserver extends BaseObserver {

    public final PasswordPresenter presenter;

    public UpdatePasswordObserver(PasswordPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        presenter.getView().onModifyError(msg);
    }

    @Override
    public void onSuccess(BaseResponse response) {
        presenter.getView().onModifySuccess();
    }

}
