/*
 * Loads two things for the progress view: the progress list from GovNetwork for the given str, and
 * a progress tip for the province currently set in AppSettings. Each request uses the shared
 * schedulers, is bound to the view's lifecycle, and reports through its own observer back to this
 * presenter.
 */
package app.mine;

import com.cyrelio.rtec_standard.net.network.GovNetwork;
import com.cyrelio.rtec_standard.net.network.HomeNetwork;

import app.base.BasePresenter;
import app.config.AppSettings;
import app.util.SchedulerUtils;
import home.view.ProgressListView;

public class ProgressPresenter extends BasePresenter<ProgressListView> {

    public void loadProgressList(int i, int i2, String str) {
        GovNetwork.getInstance()
                .getProgressList(str)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ProgressListObserver(this, getView().getContext()));
    }

    public void loadProgressTip() {
        HomeNetwork.getInstance()
                .getProgressTip(AppSettings.getCurrentProvince().getCode())
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ProgressTipObserver(this, getView().getContext()));
    }
}
