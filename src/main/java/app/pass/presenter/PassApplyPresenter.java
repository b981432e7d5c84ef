/*
 * Sends the pass application request and lets ApplySubmitObserver show the server's status text on
 * the Hb130NoticeView.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hb130.Hb130NoticeView;

public class PassApplyPresenter extends BasePresenter<Hb130NoticeView> {

    public void applyPass() {
        // The request takes no arguments, and the result is read only for its status text.
        EpidemicNetwork.getInstance().applyHb130Pass()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ApplySubmitObserver(this, getView().getContext()));
    }
}
