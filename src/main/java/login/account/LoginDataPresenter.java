/*
 * Sends the same pullDataAtFirstLogin request as AccountPresenter.pullDataAtFirstLogin2, but for
 * an AccountView screen. LoginDataObserver turns the outcome into startCountdown or showCodeError.
 */
package login.account;

import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import mine.views.AccountView;

public class LoginDataPresenter extends BasePresenter<AccountView> {
    // Expose the view to the observers of this package.
    public static BaseView getLoginDataSuccessView(LoginDataPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getLoginDataFailureView(LoginDataPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Needs an attached view, because getView() supplies both the lifecycle binding and the
     * observer's Context.
     */
    public void pullDataAtFirstLogin3(String phone, boolean isFirst) {
        LoginNetwork.getInstance().pullDataAtFirstLogin(phone, isFirst).compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(new LoginDataObserver(this, getView().getContext()));
    }
}
