/*
 * Handles the String reply to GovJobBidPresenter.updateGovJobBid. The returned string goes to
 * showBidFailure and a failure message to showBidWarning on the presenter's current GovJobBidView,
 * the same two calls GovJobBidSaveObserver makes.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.GovJobBidView;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GovJobBidUpdateObserver extends BaseObserver<String> {

    /**
     * Used only to reach the attached view through the package-private currentView().
     */
    private final GovJobBidPresenter presenter;

    public GovJobBidUpdateObserver(GovJobBidPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<String> stringBaseResponse) {
        String content = stringBaseResponse.getData();
        // The cast is needed because currentView() returns BaseView.
        GovJobBidView view = (GovJobBidView) presenter.currentView();
        view.showBidFailure(content);
    }

    @Override
    public void onFailed(String msg) {
        GovJobBidView view = (GovJobBidView) presenter.currentView();
        view.showBidWarning(msg);
    }
}
