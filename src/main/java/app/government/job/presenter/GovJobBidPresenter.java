/*
 * Drives the bid screen. Each public method starts one network request, from GovNetwork or, for
 * the user lookup, LoginNetwork, and subscribes a dedicated observer of this package. That
 * observer writes the outcome back to the attached GovJobBidView. Every chain composes
 * SchedulerUtils.applySchedulers(), applies the converter from the view's bindToLifecycle()
 * through as(), and passes the view's Context to the observer. The observers hold this presenter
 * and read the view through currentView() only when the reply arrives.
 */
package app.government.job.presenter;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import app.view.government.job.GovJobBidView;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobBidRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;
import com.cyrelio.rtec_standard.net.network.LoginNetwork;

public class GovJobBidPresenter extends BasePresenter<GovJobBidView> {

    // Gives the observers of this package access to the attached view
    BaseView currentView() {
        return getView();
    }

    /**
     * getView() is called twice while the chain is built, once for the converter and once for the
     * Context. A view must therefore be attached whenever this or any sibling method is called.
     */
    public void getGovJobBid(long jobId){
        GovNetwork.getInstance().getGovJobBidInfo(jobId)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovJobBidInfoObserver(GovJobBidPresenter.this,getView().getContext()));
    }

    /**
     * The request object is handed to saveGovJobBidInfo as given, and the String reply goes to
     * GovJobBidSaveObserver.
     */
    public void saveGovJobBid(GovJobBidRequest request){
        GovNetwork.getInstance().saveGovJobBidInfo(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovJobBidSaveObserver(GovJobBidPresenter.this,getView().getContext()));
    }

    /**
     * content is passed unchanged to getAcceptRegion, and the resulting region list is delivered
     * to RegionObserver.
     */
    public void loadAcceptRegion(String content){
        GovNetwork.getInstance().getAcceptRegion(content)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RegionObserver(GovJobBidPresenter.this,getView().getContext()));
    }

    public void updateGovJobBid(GovJobBidRequest request){
        GovNetwork.getInstance().updateGovJobBidInfo(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovJobBidUpdateObserver(GovJobBidPresenter.this,getView().getContext()));
    }

    /**
     * Takes no arguments: the user is resolved by LoginNetwork.findUserByLogin, and the UserInfo
     * reply goes to UserInfoObserver.
     */
    public void loadUserInfo(){
        LoginNetwork.getInstance().findUserByLogin()
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new UserInfoObserver(GovJobBidPresenter.this,getView().getContext()));
    }
}
