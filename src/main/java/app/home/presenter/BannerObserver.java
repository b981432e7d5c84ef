/*
 * Delivers the banner list from a home-screen request to the view of the given HomePresenter. A
 * successful response goes to showBanners. An unsuccessful one is routed to onFailed, which does
 * nothing, so the view is left as it was.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.BannerResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

public class BannerObserver extends BaseObserver<List<BannerResponse>> {
    private final HomePresenter presenter;

    public BannerObserver(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public boolean showDialog() {
        return false;
    }

    @Override
    public void onSuccess(BaseResponse<List<BannerResponse>> entity) {
        if (entity.isSuccess()) {
            // The view is looked up through viewOf when the response arrives, not when the
            // observer is built.
            HomePresenter.viewOf(presenter).showBanners(entity.getData());
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
    }

}
