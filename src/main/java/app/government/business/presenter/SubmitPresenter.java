/*
 * Submits a business by id through GovNetwork.upload, with SchedulerUtils.applySchedulers() and
 * the view's lifecycle binding, and lets SubmitObserver report the reply to the message view.
 */
package app.government.business.presenter;

import app.base.BasePresenter;
import app.government.business.view.GovBusinessMessageView;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.model.government.business.request.GovBusinessSubmitRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

public class SubmitPresenter extends BasePresenter<GovBusinessMessageView> {
    /**
     * The view must be attached, because getView() supplies both the lifecycle binding and the
     * observer's context.
     */
    public void submitBusiness(long id, GovBusinessSubmitRequest request) {
        GovNetwork.getInstance().upload(id, request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new SubmitObserver(this, getView().getContext()));
    }
}
