/*
 * Receives the UserInfo loaded by GovJobBidPresenter.loadUserInfo and shows it through showJobUser
 * on the presenter's current GovJobBidView. A failure message goes to showBidMessage.
 */
package app.government.job.presenter;

import android.content.Context;

import app.view.government.job.GovJobBidView;

import com.cyrelio.rtec_standard.model.mine.UserInfo;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class UserInfoObserver extends BaseObserver<UserInfo> {

    /**
     * Used only to reach the attached view through the package-private currentView().
     */
    private final GovJobBidPresenter presenter;

    public UserInfoObserver(GovJobBidPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<UserInfo> userInfoBaseResponse) {
        // The UserInfo is passed on without a null check, so whatever getData() returns reaches
        // showJobUser.
        UserInfo userInfo = userInfoBaseResponse.getData();
        // The cast is needed because currentView() returns BaseView.
        GovJobBidView view = (GovJobBidView) presenter.currentView();
        view.showJobUser(userInfo);
    }

    @Override
    public void onFailed(String msg) {
        GovJobBidView view = (GovJobBidView) presenter.currentView();
        view.showBidMessage(msg);
    }
}
