/*
 * Loads a page of pass applications from the government network service, filtered by approval
 * state, and hands the page to a PassApplyListObserver.
 */
package app.epidemic;

import com.cyrelio.rtec_standard.net.network.GovNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.pass.PassApplyListView;

public class PassApplyListPresenter extends BasePresenter<PassApplyListView> {

    /**
     * Page number, page size and approval state go to the call as given, with no range checks
     * here.
     */
    public void loadPassApplyList(int pageNum, int pageSize, String approvalState) {
        GovNetwork.getInstance()
                .getPassApplyList(pageNum, pageSize, approvalState)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PassApplyListObserver(this, getView().getContext()));
    }
}
