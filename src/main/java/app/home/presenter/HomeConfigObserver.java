/*
 * Passes the home configuration entries to showConfigs on the presenter's view when the response
 * reports success. Otherwise the status text goes to onFailed, which leaves the view untouched.
 * Unlike the banner observer, this class keeps BaseObserver's own showDialog.
 */
package app.home.presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import java.util.List;

public class HomeConfigObserver extends BaseObserver<List<HomeConfigResponse>> {
    private final HomePresenter presenter;

    public HomeConfigObserver(HomePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse<List<HomeConfigResponse>> entity) {
        if (entity.isSuccess()) {
            HomePresenter.viewOf(presenter).showConfigs(entity.getData());
        } else {
            onFailed(entity.getStatusInfo());
        }
    }

    @Override
    public void onFailed(String message) {
    }

}
