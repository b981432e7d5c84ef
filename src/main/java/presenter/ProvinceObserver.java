/*
 * Receives the default-province result requested by HomePresenter.loadDefaultProvince and shows it
 * on the HomeView. A successful response's ProvinceSupport goes to showProvinceSupport, and the
 * message of a transport failure or a non-success status goes to showNotice.
 */
package presenter;

import android.content.Context;

import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.BaseResponse;

import mvp.views.HomeView;

public class ProvinceObserver extends BaseObserver<ProvinceSupport> {

    public final HomePresenter presenter;

    public ProvinceObserver(HomePresenter presenter,Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onFailed(String msg) {
        HomeView view = (HomeView) HomePresenter.viewOf(presenter);
        view.showNotice(msg);

    }

    @Override
    public void onSuccess(BaseResponse<ProvinceSupport> baseResponse) {
        if (baseResponse.isSuccess()) {
            HomeView view = (HomeView) HomePresenter.viewOf(presenter);
            view.showProvinceSupport(baseResponse.getData());
        } else {
            // A rejected response shows its status text as the notice.
            onFailed(baseResponse.getStatusInfo());
        }
    }
}
