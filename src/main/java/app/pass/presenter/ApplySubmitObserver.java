/*
 * Handles the result of PassApplyPresenter.applyPass and uses only the server's status text,
 * showing it as a notice on success or as a notice error otherwise.
 */
package app.pass.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;


/**
 * Uses the raw BaseObserver type; only isSuccess and getStatusInfo are read from the response.
 */
public class ApplySubmitObserver extends BaseObserver {
    public final PassApplyPresenter presenter;

    public ApplySubmitObserver(PassApplyPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }
    @Override
    public void onFailed(String errorMsg) {
        presenter.getView().showNoticeError(errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.getView().showNotice(
                    baseResponse.getStatusInfo()
            );
        } else {
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
