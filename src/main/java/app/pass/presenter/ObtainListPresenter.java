/*
 * Fetches a page of obtain records for the bound Hb130ObtainListView, and ObtainListObserver
 * writes the result back into it.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hb130.Hb130ObtainListView;

public class ObtainListPresenter extends BasePresenter<Hb130ObtainListView> {
    public void loadObtainList(int page, int size, String obtainid) {
        // The page, size and obtainid are forwarded unchanged, and the chain is bound to the
        // view's scope before subscribing.
        EpidemicNetwork.getInstance().getPassHb130ObtainList(page, size, obtainid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ObtainListObserver(this, getView().getContext()));
    }
}
