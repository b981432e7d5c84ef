/*
 * Passes the unread-message count from HomePresenter.loadUnreadCount to showCode on the HomeView
 * when the response succeeds. Failures, including non-success statuses routed through onFailed,
 * end in an empty handler and reach no view.
 */
package presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mvp.views.HomeView;

public class UnreadCountObserver extends BaseObserver<Integer> {

    public final HomePresenter presenter;

    public UnreadCountObserver(HomePresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Answers false to the base class's showDialog query.
     */
    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String msg) {
    }

    @Override
    public void onSuccess(BaseResponse<Integer> baseResponse) {
        if (baseResponse.isSuccess()){
            HomeView view = (HomeView) HomePresenter.viewOf(presenter);
            view.showCode(baseResponse.getData());
        }else{
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
