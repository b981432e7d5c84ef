/*
 * Shows the home title from a successful response through showTitle on the HomePresenter's view.
 * On an unsuccessful response the status text goes to onFailed, which reports it with
 * showHomeError, so both failure paths reach the same view method.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.HomeTitleResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

public class HomeTitleObserver extends BaseObserver<HomeTitleResponse> {
    private final HomePresenter presenter;

    public HomeTitleObserver(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<HomeTitleResponse> entity) {
        if (entity.isSuccess()) {
            HomePresenter.viewOf(presenter).showTitle(entity.getData());
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
        HomePresenter.viewOf(presenter).showHomeError(message);
    }

}
