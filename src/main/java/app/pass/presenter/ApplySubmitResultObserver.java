/*
 * Handles the reply to PassFormPresenter.submitApply, whose payload is a single String that the
 * center view shows as the application status.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


public class ApplySubmitResultObserver extends BaseObserver<String> {
    public final PassFormPresenter presenter;

    public ApplySubmitResultObserver(PassFormPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showInfo(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<String> baseResponse) {
        // On failure the status text goes through onFailed, which shows it with showInfo rather
        // than a separate error method.
        if (baseResponse.isSuccess()) {
            presenter.getView().showStatus(
                    baseResponse.getData()
            );
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
