/*
 * Starts two independent requests for a ProgressView: a progress count from GovNetwork and the
 * logged-in user from LoginNetwork. Each runs on the SchedulerUtils schedulers, is bound to the
 * view's lifecycle, and hands its reply to an observer built with this presenter, which reaches
 * the view through viewOf.
 */
package app.login.presenter;

import com.cyrelio.rtec_standard.net.network.GovNetwork;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import login.view.ProgressView;

public class HomePresenter extends BasePresenter<ProgressView> {

    // 供同包的观察者访问视图
    public static BaseView viewOf(HomePresenter presenter) {
        return presenter.getView();
    }

    public void loadProgressCount(){//统计
        GovNetwork.getInstance().getProgressCount()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new ProgressCountObserver(this,getView().getContext()));
    }

    public void findUserByLogin3() {
        LoginNetwork.getInstance().findUserByLogin()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UserInfoObserver(this,getView().getContext()));
    }
}
