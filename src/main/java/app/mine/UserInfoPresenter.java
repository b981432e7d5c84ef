/*
 * Requests the logged-in user's info through LoginNetwork on the shared schedulers, bound to the
 * view's lifecycle, and lets FindUserObserver report the result. The view supplies both the
 * lifecycle and the context.
 */
package app.mine;

import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import home.view.HomeProfileView;

public class UserInfoPresenter extends BasePresenter<HomeProfileView> {

    public void loadUserInfo() {
        LoginNetwork
                .getInstance()
                .findUserByLogin()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new FindUserObserver(this, getView().getContext()));
    }

}
