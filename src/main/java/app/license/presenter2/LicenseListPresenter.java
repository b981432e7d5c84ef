/*
 * Starts three paged license list requests from LicenseNetwork, for jobs, roads and businesses,
 * and gives each result to its own observer, which calls back into this presenter to reach the
 * view. Each request is composed with SchedulerUtils.applySchedulers, converted through the view's
 * bindToLifecycle, and then subscribed with an observer built from this presenter and the view's
 * Context. All six view getters return the same attached view, so every list's success and error
 * paths reach one LicenseResultView.
 */
package app.license.presenter2;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import license.show.view.LicenseResultView;

public class LicenseListPresenter extends BasePresenter<LicenseResultView> {

    /**
     * page, pageSize and ufid are passed unchanged to the network call. The view must be attached
     * when this runs, because getView() is dereferenced for both the lifecycle binding and the
     * Context.
     */
    public void loadJobList(int page,int pageSize,String ufid) {
        LicenseNetwork.getInstance().getLicenseJobList(page,pageSize,ufid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new JobListObserver(this, getView().getContext()));
    }

    public void loadRoadList(int page,int pageSize,String ufid) {
        LicenseNetwork.getInstance().getLicenseRoadList(page,pageSize,ufid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RoadListObserver(this, getView().getContext()));
    }

    public void loadBusinessList(int page,int pageSize,String ufid) {
        LicenseNetwork.getInstance().getLicenseBusinessList(page,pageSize,ufid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new BusinessListObserver(this, getView().getContext()));
    }

    /**
     * The observers call these per-list, per-outcome getters instead of getView(). Each getter
     * simply returns getView().
     */
    public LicenseResultView getRoadView() {return getView();}

    public LicenseResultView getRoadErrorView() {return getView();}

    public LicenseResultView getJobView() {return getView();}

    public LicenseResultView getJobErrorView() {return getView();}

    public LicenseResultView getBusinessView() {return getView();}

    public LicenseResultView getBusinessErrorView() {return getView();}
}
