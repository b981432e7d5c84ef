/*
 * Sends the logout request through LoginNetwork on the shared schedulers, bound to the view's
 * lifecycle, and lets LogoutObserver report the result to the attached SimpleView.
 */
package presenter;

import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import mvp.views.SimpleView;

public class LogoutPresenter extends BasePresenter<SimpleView> {

    // lets the observers of this package reach the protected view
    static BaseView viewOf(LogoutPresenter presenter) {
        return presenter.getView();
    }

    public void logout(){
        LoginNetwork.getInstance().loginOut()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LogoutObserver(this,getView().getContext()));
    }
}
