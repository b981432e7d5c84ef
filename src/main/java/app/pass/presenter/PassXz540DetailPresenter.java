package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540CancelRequest;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540DetailResponse;
import com.cyrelio.rtec_standard.net.BaseResponse;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.xz540.PassXz540DetailView;

import io.reactivex.Observable;

public class PassXz540DetailPresenter extends BasePresenter<PassXz540DetailView> {

    /**
     * apply picks the endpoint: a pass opened from the application list is looked up by its
     * application, any other by the pass itself. Both answers reach the same observer.
     */
    public void loadDetail(String id, boolean apply) {
        Observable<BaseResponse<PassXz540DetailResponse>> observable = apply
                ? EpidemicNetwork.getInstance().getPassXz540DetailFromApply(id)
                : EpidemicNetwork.getInstance().getPassXz540Detail(id);
        observable.compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540DetailObserver(this, getView().getContext()));
    }

    /**
     * Ends the pass certId; it is no longer valid afterwards.
     */
    public void cancelPass(String certId) {
        PassXz540CancelRequest request = new PassXz540CancelRequest();
        request.setCertId(certId);
        EpidemicNetwork.getInstance().cancelXz540Pass(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new Xz540CancelObserver(this, getView().getContext()));
    }
}
