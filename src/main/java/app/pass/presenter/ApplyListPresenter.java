/*
 * Fetches a page of apply records for the bound Hb130ApplyListView, and ApplyListObserver pushes
 * the result back into that same view.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hb130.Hb130ApplyListView;

public class ApplyListPresenter extends BasePresenter<Hb130ApplyListView> {
    public void loadApplyList(int page, int size, String applyid) {
        // compose has to come before as, because as turns the stream into an AutoDispose proxy
        // that offers only subscribe, bound to the scope the view supplies.
        EpidemicNetwork.getInstance().getPassHb130ApplyList(page, size, applyid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ApplyListObserver(this, getView().getContext()));
    }
}
