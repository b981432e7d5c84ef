/*
 * Carries the unread message count requested by HomePresenter.loadUnreadCount to showIndex on the
 * view. The Integer from getData is passed on directly. If the response is not marked successful,
 * its status text is sent through onFailed to showHomeWarning.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class UnreadCountObserver extends BaseObserver<Integer> {
    private final HomePresenter presenter;

    public UnreadCountObserver(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onSuccess(BaseResponse<Integer> entity) {
        if (entity.isSuccess()) {
            HomePresenter.viewOf(presenter).showIndex(entity.getData());
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
        HomePresenter.viewOf(presenter).showHomeWarning(message);
    }

}
