/*
 * Loads a page of obtained passes from the government network service, filtered by approval state,
 * and hands the page to a PassObtainListObserver.
 */
package app.epidemic;

import com.cyrelio.rtec_standard.net.network.GovNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.pass.PassObtainListView;

public class PassObtainListPresenter extends BasePresenter<PassObtainListView> {

    /**
     * Mirrors PassApplyListPresenter.loadPassApplyList, differing only in the call made and the
     * observer used. The arguments go to the call unchecked.
     */
    public void loadPassObtainList(int pageNum, int pageSize, String approvalState) {
        GovNetwork.getInstance()
                .getPassObtainList(pageNum, pageSize, approvalState)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new PassObtainListObserver(this, getView().getContext()));
    }
}
