package app.pass.presenter;

import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.xz540.PassXz540ObtainView;

public class PassXz540ObtainPresenter extends BasePresenter<PassXz540ObtainView> {
    /**
     * page, size and type are sent unchanged. A view must be attached for both the chain and the
     * observer.
     */
    public void loadList(int page, int size, String type) {
        EpidemicNetwork.getInstance().getPassXz540ObtainList(page, size, type)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540ObtainListObserver(this, getView().getContext()));
    }
}
