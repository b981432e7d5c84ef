package app.pass.presenter;

import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.xz540.Xz540ApplyListView;

public class Xz540ApplyListPresenter extends BasePresenter<Xz540ApplyListView> {
    /**
     * page, size and status are sent unchanged. A view must be attached, because both the chain
     * and the observer read it.
     */
    public void loadApplyList(int page, int size, String status) {
        EpidemicNetwork.getInstance().getPassXz540ApplyList(page, size, status)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540ApplyListObserver(this, getView().getContext()));
    }
}
