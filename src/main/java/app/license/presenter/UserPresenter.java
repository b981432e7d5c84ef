/*
 * Loads the user found for the current login and delivers it through UserInfoObserver. Its
 * callbacks reach the attached view through the two protected accessors, which return the same
 * view.
 */
package app.license.presenter;

import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.license.UserInfoView;

public class UserPresenter extends BasePresenter<UserInfoView> {
    public void loadUserInfo(){
        // getView is used for both the lifecycle binding and the observer's context, so a view
        // must be attached first.
        LoginNetwork.getInstance().findUserByLogin()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UserInfoObserver(this, getView().getContext()));
    }

    protected UserInfoView getViewForUserInfo(){
        return getView();
    }

    protected UserInfoView getViewForUserError(){
        return getView();
    }
}
