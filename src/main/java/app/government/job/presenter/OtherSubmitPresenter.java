/*
 * Submits the other-information form through GovNetwork.saveGovJobOtherSubmitInfo, the call also
 * used by GovJobOtherSubmitPresenter and OtherSubmitAltPresenter. Here the reply is reported on a
 * GovJobActionView through OtherSubmitObserver.
 */
package app.government.job.presenter;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import app.view.government.job.GovJobActionView;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherSubmitRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

public class OtherSubmitPresenter extends BasePresenter<GovJobActionView> {

    // Gives the observers of this package access to the attached view
    BaseView currentView() {
        return getView();
    }

    /**
     * content, jobId and request are forwarded unchanged. A view must be attached, since getView()
     * supplies the converter and the observer's Context.
     */
    public void saveOtherSubmit(String content, long jobId, GovJobOtherSubmitRequest request){
        GovNetwork.getInstance().saveGovJobOtherSubmitInfo(content,jobId,request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new OtherSubmitObserver(OtherSubmitPresenter.this,getView().getContext()));
    }
}
