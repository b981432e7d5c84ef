/*
 * Sends a bid submission for one job through GovNetwork.saveGovJobBidSubmitInfo. It subscribes a
 * GovJobBidSubmitObserver, which reports the reply on the attached GovJobListView.
 */
package app.government.job.presenter;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import app.view.government.job.GovJobListView;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidSubmitRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

public class GovJobBidSubmitPresenter extends BasePresenter<GovJobListView> {

    // Gives the observers of this package access to the attached view
    BaseView currentView() {
        return getView();
    }

    /**
     * jobId and request go to the network call unchanged. getView() must return an attached view
     * here, because it supplies both the lifecycle converter and the observer's Context.
     */
    public void saveGovJobBidSubmit(long jobId, GovJobBidSubmitRequest request){
        GovNetwork.getInstance().saveGovJobBidSubmitInfo(jobId,request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovJobBidSubmitObserver(GovJobBidSubmitPresenter.this,getView().getContext()));
    }
}
