/*
 * Receives the list of RegionInfo loaded by GovJobBidPresenter.loadAcceptRegion and shows it
 * through showRegions on the presenter's current GovJobBidView. A failure message goes to
 * showBidError instead.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.GovJobBidView;

import com.cyrelio.rtec_standard.model.government.RegionInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

public class RegionObserver extends BaseObserver<List<RegionInfo>> {

    /**
     * Used only to reach the attached view through the package-private currentView().
     */
    private final GovJobBidPresenter presenter;

    public RegionObserver(GovJobBidPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<List<RegionInfo>> listBaseResponse) {
        // The list is passed on as received, so an empty or null list reaches showRegions
        // unchanged.
        List<RegionInfo> regions = listBaseResponse.getData();
        // The cast is needed because currentView() returns BaseView.
        GovJobBidView view = (GovJobBidView) presenter.currentView();
        view.showRegions(regions);
    }

    @Override
    public void onFailed(String msg) {
        GovJobBidView view = (GovJobBidView) presenter.currentView();
        view.showBidError(msg);
    }
}
