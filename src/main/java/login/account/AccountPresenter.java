/*
 * Starts the account requests of a UserInfoView screen. Each instance method gets an Rx stream
 * from the LoginNetwork singleton, runs it through SchedulerUtils.applySchedulers, binds it to the
 * view's lifecycle and subscribes an observer from this package. That observer holds this
 * presenter and reaches the view through the static accessors, so a result goes from network to
 * observer to accessor to view.
 */
package login.account;

import com.cyrelio.rtec_standard.model.login.request.RegisterRequest;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

import app.base.BaseApplication;
import app.base.BasePresenter;
import app.base.BaseView;
import app.prefs.PreferenceHelper;
import app.util.SchedulerUtils;
import mine.views.UserInfoView;

/**
 * Every static accessor below returns the same getView() value, so they are interchangeable; the
 * names only record which observer callback uses each one.
 */
public class AccountPresenter extends BasePresenter<UserInfoView> {
    // Expose the view to the observers of this package.
    public static BaseView getRealNameSuccessView(AccountPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getRealNameFailureView(AccountPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getUserInfoSuccessView(AccountPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getUserInfoFailureView(AccountPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getPullDataSuccessView(AccountPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getPullDataFailureView(AccountPresenter presenter) {
        return presenter.getView();
    }

    public static BaseView getSyncTipView(AccountPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Each request method calls getView() twice, once for bindToLifecycle and once for the
     * observer's Context, so it needs an attached view; a null view would throw before subscribe
     * is reached.
     */
    public void pullDataAtFirstLogin2(String phone, boolean isFirst) {
        LoginNetwork.getInstance().pullDataAtFirstLogin(phone, isFirst).compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(new AccountDataObserver(this, getView().getContext()));
    }

    public void changeRealName2() {
        // FRONT_PATH and BACK_PATH hold the paths FileUrlObserver stores after
        // UploadPresenter.readFileByUrl2, so that read has to finish first for the image paths to
        // be included.
        PreferenceHelper helper = PreferenceHelper.forContext(BaseApplication.getInstance());
        RegisterRequest request = new RegisterRequest();
        request.setRealName(helper.getStringOrEmpty("TEMP_NAME"));
        request.setIdNumber(helper.getStringOrEmpty("TEMP_ID_NUMBER"));
        request.setIdNumberPortrait(helper.getStringOrEmpty("FRONT_PATH"));
        request.setIdNumberEmblem(helper.getStringOrEmpty("BACK_PATH"));
        LoginNetwork.getInstance().changeRealName(request).compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(new RealNameUpdateObserver(this, getView().getContext()));
    }

    public void findUserByLogin2() {
        LoginNetwork.getInstance().findUserByLogin().compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(new UserInfoObserver(this, getView().getContext()));
    }

    public void syncTip2() {
        LoginNetwork.getInstance().syncTip().compose(SchedulerUtils.applySchedulers()).as(getView().bindToLifecycle()).subscribe(new SyncTipObserver(this, getView().getContext()));
    }
}
