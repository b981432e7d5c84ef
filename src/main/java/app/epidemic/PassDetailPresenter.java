/*
 * Loads one pass's detail from one of two license network calls, chosen by a flag, and subscribes
 * the matching observer. Both observers report to the same detail view.
 */
package app.epidemic;

import com.cyrelio.rtec_standard.model.epidemic.PassDetailResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.pass.PassDetailView;

import com.uber.autodispose.ObservableSubscribeProxy;

public class PassDetailPresenter extends BasePresenter<PassDetailView> {

    /**
     * When isApply is true it uses getPassDetailFromApply with PassDetailApplyObserver; when false
     * it uses getPassDetail with PassDetailObserver. The id goes unchanged to either call.
     */
    public void loadPassDetail(String passId, boolean isApply) {
        // Declared as the raw AutoDispose proxy type so that either branch's result fits one
        // variable and one subscribe call at the end.
        ObservableSubscribeProxy observable;
        BaseObserver<PassDetailResponse> observer;
        if (isApply) {
            observable = LicenseNetwork.getInstance()
                    .getPassDetailFromApply(passId)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle());
            observer = new PassDetailApplyObserver(this, getView().getContext());
        } else {
            observable = LicenseNetwork.getInstance()
                    .getPassDetail(passId)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle());
            observer = new PassDetailObserver(this, getView().getContext());
        }
        // A single subscription is made, after the branch has chosen both the call and the
        // observer.
        observable.subscribe(observer);
    }
}
