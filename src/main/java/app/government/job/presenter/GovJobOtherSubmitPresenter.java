/*
 * Submits the other-information form for one job through GovNetwork.saveGovJobOtherSubmitInfo. A
 * GovJobOtherSubmitObserver reports the reply on the attached GovJobMessageView.
 */
package app.government.job.presenter;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import app.view.government.job.GovJobMessageView;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherSubmitRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

public class GovJobOtherSubmitPresenter extends BasePresenter<GovJobMessageView> {

    // Gives the observers of this package access to the attached view
    BaseView currentView() {
        return getView();
    }

    /**
     * content, jobId and request are forwarded in that order. A view must be attached, because
     * getView() supplies both the converter and the Context.
     */
    public void saveGovJobOtherSubmit(String content, long jobId, GovJobOtherSubmitRequest request){
        GovNetwork.getInstance().saveGovJobOtherSubmitInfo(content,jobId,request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovJobOtherSubmitObserver(this,getView().getContext()));
    }

}
