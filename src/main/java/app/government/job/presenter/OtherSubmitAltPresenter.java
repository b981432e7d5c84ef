/*
 * Submits the other-information form through the same GovNetwork.saveGovJobOtherSubmitInfo call as
 * GovJobOtherSubmitPresenter. It differs only in reporting the reply on a GovJobStatusView through
 * OtherSubmitAltObserver.
 */
package app.government.job.presenter;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import app.view.government.job.GovJobStatusView;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherSubmitRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

public class OtherSubmitAltPresenter  extends BasePresenter<GovJobStatusView> {

    // Gives the observers of this package access to the attached view
    BaseView currentView() {
        return getView();
    }

    /**
     * content, jobId and request are forwarded unchanged. A view must be attached, since getView()
     * supplies the converter and the observer's Context.
     */
    public void saveAltOtherSubmit(String content, long jobId, GovJobOtherSubmitRequest request){
        GovNetwork.getInstance().saveGovJobOtherSubmitInfo(content,jobId,request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new OtherSubmitAltObserver(OtherSubmitAltPresenter.this,getView().getContext()));
    }
}
