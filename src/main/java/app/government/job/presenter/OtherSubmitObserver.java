/*
 * Handles the String reply to OtherSubmitPresenter.saveOtherSubmit and reports it on that
 * presenter's current GovJobActionView. The returned string goes to showActionWarning, and a
 * failure message to showActionError.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.GovJobActionView;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class OtherSubmitObserver extends BaseObserver<String> {

    /**
     * Typed to OtherSubmitPresenter, so this observer only pairs with that presenter's action
     * view.
     */
    private final OtherSubmitPresenter presenter;

    public OtherSubmitObserver(OtherSubmitPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> stringBaseResponse) {
        // The cast is needed because currentView() returns BaseView.
        GovJobActionView view = (GovJobActionView) presenter.currentView();
        String content = stringBaseResponse.getData();
        view.showActionWarning(content);
    }

    @Override
    public void onFailed(String msg) {
        GovJobActionView view = (GovJobActionView) presenter.currentView();
        view.showActionError(msg);
    }
}
