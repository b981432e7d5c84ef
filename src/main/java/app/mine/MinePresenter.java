/*
 * Issues three requests through LoginNetwork: one for the logged-in user's info, one to turn push
 * on and one to turn push off. Each runs on the shared schedulers, is bound to the view's
 * lifecycle and gets its own observer built with the view's context, so the view must be attached
 * before any of them is called.
 */
package app.mine;

import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import home.view.HomeInfoView;

public class MinePresenter extends BasePresenter<HomeInfoView> {

    public void fetchUserInfo() {
        LoginNetwork
                .getInstance()
                .findUserByLogin()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UserInfoObserver(this, getView().getContext()));
    }

    public void openPush2() {
        LoginNetwork
                .getInstance()
                .openPush()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new StatusObserver(this, getView().getContext()));
    }

    public void closePush2() {
        LoginNetwork
                .getInstance()
                .closePush()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new SecondStatusObserver(this, getView().getContext()));
    }
}
