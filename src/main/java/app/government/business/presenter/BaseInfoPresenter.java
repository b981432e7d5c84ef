/*
 * Starts the three base-info requests (fetch by id, update by id, and create) against the
 * GovNetwork singleton, and gives each reply to its own observer, which reports back through this
 * presenter's view. Every method builds the same chain: the network call,
 * SchedulerUtils.applySchedulers(), the view's bindToLifecycle(), then subscribe with a new
 * observer holding this presenter.
 */
package app.government.business.presenter;

import app.base.BasePresenter;
import app.government.business.view.SaveGovBusinessView;
import app.util.SchedulerUtils;
import com.cyrelio.rtec_standard.model.government.business.request.SaveGovBusinessBaseRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;

public class BaseInfoPresenter extends BasePresenter<SaveGovBusinessView> {
    /**
     * getView() is dereferenced twice here and again by the observer when the reply comes back, so
     * a view must be attached at both times; results go to BaseInfoObserver.
     */
    public void loadBaseInfo(long id) {
        GovNetwork.getInstance().getBaseInfo(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BaseInfoObserver(this, getView().getContext()));
    }

    public void updateBaseInfo(long id, SaveGovBusinessBaseRequest request) {
        GovNetwork.getInstance().updateBaseInfo(id, request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BaseInfoUpdateObserver(this, getView().getContext()));
    }

    /**
     * Creation takes no id, unlike update, and its reply is handled by BaseInfoSaveObserver.
     */
    public void saveBaseInfo(SaveGovBusinessBaseRequest request) {
        GovNetwork.getInstance().saveBaseInfo(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BaseInfoSaveObserver(this, getView().getContext()));
    }
}
