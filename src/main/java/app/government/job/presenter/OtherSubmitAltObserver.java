/*
 * Handles the String reply to OtherSubmitAltPresenter.saveAltOtherSubmit and reports it on that
 * presenter's current GovJobStatusView. The returned string goes to showStatusWarning, and a
 * failure message to showStatusError.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.GovJobStatusView;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class OtherSubmitAltObserver extends BaseObserver<String> {

    /**
     * Typed to OtherSubmitAltPresenter, so this observer only pairs with that presenter's status
     * view.
     */
    private final OtherSubmitAltPresenter presenter;

    public OtherSubmitAltObserver(OtherSubmitAltPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> stringBaseResponse) {
        // The cast is needed because currentView() returns BaseView.
        GovJobStatusView view = (GovJobStatusView) presenter.currentView();
        String content = stringBaseResponse.getData();
        view.showStatusWarning(content);
    }

    @Override
    public void onFailed(String msg) {
        GovJobStatusView view = (GovJobStatusView) presenter.currentView();
        view.showStatusError(msg);
    }
}
