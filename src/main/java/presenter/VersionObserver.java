/*
 * Delivers the app-version result from HomePresenter.checkAppVersion to showVersion on the
 * HomeView, and does so only when the response reports success.
 */
package presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.VersionResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mvp.views.HomeView;

public class VersionObserver extends BaseObserver<VersionResponse> {

    public final HomePresenter presenter;

    public VersionObserver(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * Answers false to the base class's showDialog query, like UnreadCountObserver.
     */
    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<VersionResponse> baseResponse) {
        // A non-success response is dropped here without calling onFailed, and onFailed itself is
        // empty, so no failure reaches the view.
        if (baseResponse.isSuccess()){
            HomeView view = (HomeView) HomePresenter.viewOf(presenter);
            VersionResponse response = baseResponse.getData();
            view.showVersion(response);
        }
    }
}
