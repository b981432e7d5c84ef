/*
 * Drives three requests about one government job: bid info, other info selected by a type string,
 * and submission. Each call builds a network observable, applies the shared schedulers, binds it
 * to the view's lifecycle and subscribes its own observer. That observer reports back through the
 * protected accessors below. The calls share no state beyond the attached view, so they may be
 * made in any order.
 */
package app.license.presenter;

import com.cyrelio.rtec_standard.net.network.GovNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.government.business.view.GovBusinessJobView;

public class JobPresenter extends BasePresenter<GovBusinessJobView> {
    public void loadJobBidInfo(long jobId){
        GovNetwork.getInstance().getGovJobBidInfo(jobId)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new JobBidObserver(this, getView().getContext()));
    }

    /**
     * type is passed straight to the network call without any check here.
     */
    public void loadJobOtherInfo(String type, long jobId){
        GovNetwork.getInstance().getGovJobOtherInfo(type, jobId)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new JobOtherObserver(this, getView().getContext()));
    }

    /**
     * Results go to SubmitObserver, which shows the status text for both outcomes.
     */
    public void submitJob(long jobId){
        GovNetwork.getInstance().submit(jobId)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new SubmitObserver(this, getView().getContext()));
    }

    /**
     * All six accessors return getView(); each observer reaches the view through the accessor
     * matching its own callback.
     */
    protected GovBusinessJobView getViewForJobBidInfo(){
        return getView();
    }

    protected GovBusinessJobView getViewForSubmit(){
        return getView();
    }

    protected GovBusinessJobView getViewForJobBidResult(){
        return getView();
    }

    protected GovBusinessJobView getViewForJobBidError(){
        return getView();
    }

    protected GovBusinessJobView getViewForJobOtherResult(){
        return getView();
    }

    protected GovBusinessJobView getViewForJobOtherError(){
        return getView();
    }
}
