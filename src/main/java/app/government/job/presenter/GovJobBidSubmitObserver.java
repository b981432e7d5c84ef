/*
 * Handles the String reply to GovJobBidSubmitPresenter.saveGovJobBidSubmit and reports it on that
 * presenter's current GovJobListView. The returned string is shown via showListError, and a
 * failure message via showListWarning.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.GovJobListView;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GovJobBidSubmitObserver extends BaseObserver<String> {

    /**
     * Typed to GovJobBidSubmitPresenter, so this observer can only be paired with that presenter's
     * list view.
     */
    private final GovJobBidSubmitPresenter presenter;

    public GovJobBidSubmitObserver(GovJobBidSubmitPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> stringBaseResponse) {
        // The cast is needed because currentView() returns BaseView.
        GovJobListView view = (GovJobListView) presenter.currentView();
        String content = stringBaseResponse.getData();
        view.showListError(content);
    }

    @Override
    public void onFailed(String msg) {
        GovJobListView view = (GovJobListView) presenter.currentView();
        view.showListWarning(msg);
    }
}
