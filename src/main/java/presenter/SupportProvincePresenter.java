/*
 * Loads the list of supported provinces through HomeNetwork, on the shared schedulers and bound to
 * the view's lifecycle, and lets SupportProvincesObserver report the list or an error to the
 * attached ProvinceView.
 */
package presenter;

import com.cyrelio.rtec_standard.net.network.HomeNetwork;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import mvp.views.ProvinceView;

public class SupportProvincePresenter extends BasePresenter<ProvinceView> {

    // lets the observers of this package reach the protected view
    static BaseView viewOf(SupportProvincePresenter presenter) {
        return presenter.getView();
    }

    public void loadSupportProvinces() {
        HomeNetwork.getInstance().getSupportProvince()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new SupportProvincesObserver(this, getView().getContext()));
    }
}
