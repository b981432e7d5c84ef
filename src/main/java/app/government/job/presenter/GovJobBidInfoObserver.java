/*
 * Receives the reply to the bid-info request started by GovJobBidPresenter.getGovJobBid and
 * forwards it to the GovJobBidView attached to that presenter. The returned GovJobBidRequest goes
 * to showJobBidRequest, and a failure message goes to showBidStatus.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.GovJobBidView;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidRequest;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class GovJobBidInfoObserver extends BaseObserver<GovJobBidRequest> {

    /**
     * The view is looked up through this presenter in each callback, so whichever view is attached
     * when the reply arrives receives it.
     */
    private final GovJobBidPresenter presenter;

    public GovJobBidInfoObserver(GovJobBidPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<GovJobBidRequest> govJobBidRequestBaseResponse) {
        GovJobBidRequest request = govJobBidRequestBaseResponse.getData();
        // The cast is needed because currentView() is declared to return BaseView.
        GovJobBidView view = (GovJobBidView) presenter.currentView();
        view.showJobBidRequest(request);
    }

    @Override
    public void onFailed(String msg) {
        GovJobBidView view = (GovJobBidView) presenter.currentView();
        view.showBidStatus(msg);
    }
}
