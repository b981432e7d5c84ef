/*
 * Loads one detail record for the bound Hb130DetailView. A boolean picks which endpoint is called
 * and which observer handles the reply, and both paths share the same scheduler transform,
 * lifecycle binding and one subscribe call at the end.
 */
package app.pass.presenter;

import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130DetailResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.network.EpidemicNetwork;

import com.uber.autodispose.ObservableSubscribeProxy;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.epidemic.hb130.Hb130DetailView;

public class DetailPresenter extends BasePresenter<Hb130DetailView> {

    public void loadDetail(String id, boolean apply) {
        // Declared with the raw proxy type so that either branch's chain can be stored in it and
        // subscribed with either observer.
        ObservableSubscribeProxy observable;
        BaseObserver<PassHb130DetailResponse> observer;
        // Example: loadDetail("42", true) calls getPassHb130DetailFromApply("42") with
        // ApplyDetailObserver, and loadDetail("42", false) calls getPassHb130Detail("42") with
        // DetailObserver.
        if (apply) {
            observable = EpidemicNetwork.getInstance().getPassHb130DetailFromApply(id)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle());
            observer = new ApplyDetailObserver(this, getView().getContext());
        } else {
            observable = EpidemicNetwork.getInstance().getPassHb130Detail(id)
                    .compose(SchedulerUtils.applySchedulers())
                    .as(getView().bindToLifecycle());
            observer = new DetailObserver(this, getView().getContext());
        }
        // A single subscribe serves both branches, and the view reaches it through whichever
        // observer was chosen above.
        observable.subscribe(observer);

    }
}
