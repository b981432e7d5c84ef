/*
 * Drives the license display screen. loadShow fetches one license by openId, three paged loaders
 * fetch the job, road and business lists, and loadCheckTip fetches a home tip. Each request is
 * subscribed with its own observer. Every request uses the same chain:
 * SchedulerUtils.applySchedulers, then the view's bindToLifecycle, then an observer built from
 * this presenter and the view's Context. The observers read the status constants here and call
 * back through the view getters, all of which return the same LicenseShowView.
 */
package app.license.presenter2;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import license.show.view.LicenseShowView;

public class LicensePresenter extends BasePresenter<LicenseShowView> {

    /**
     * LicenseShowObserver compares these codes with LicenseShowResponse.getStatus(). There is no
     * constant for 4, so a status of 4, or any other unlisted value, matches no branch there.
     */
    public final int statusValid = 1;
    public final int statusExpired = 2;  //过期
    public final int statusSuspended = 3;
    public final int statusCancelled = 5;


    /**
     * openId is passed on unchanged. The view must be attached, since getView() supplies both the
     * lifecycle binding and the Context.
     */
    public void loadShow(String openId) {
        LicenseNetwork.getInstance().getLicenseShow(openId)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LicenseShowObserver(this, getView().getContext()));
    }

    /**
     * Uses the same endpoint as LicenseListPresenter.loadJobList, but the result goes to
     * LicenseJobObserver, which calls showLicenseDetail instead of showLicenseVerified.
     */
    public void loadJobList(int page,int pageSize,String ufid) {
        LicenseNetwork.getInstance().getLicenseJobList(page,pageSize,ufid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LicenseJobObserver(this, getView().getContext()));
    }

    /**
     * The road list result goes to LicenseRoadObserver, which calls showLicenseUpdated or
     * showLicenseUpdateError.
     */
    public void loadRoadList(int page,int pageSize,String ufid) {
        LicenseNetwork.getInstance().getLicenseRoadList(page,pageSize,ufid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LicenseRoadObserver(this, getView().getContext()));
    }

    public void loadBusinessList(int page,int pageSize,String ufid) {
        LicenseNetwork.getInstance().getLicenseBusinessList(page,pageSize,ufid)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LicenseBusinessObserver(this, getView().getContext()));
    }

    /**
     * type is passed unchanged to getCheckTip, and the response reaches CheckTipObserver.
     */
    public void loadCheckTip(int type) {
        LicenseNetwork.getInstance().getCheckTip(type)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new CheckTipObserver(this, getView().getContext()));
    }

    /**
     * All thirteen getters return getView(). The separate names only let each observer branch name
     * its target.
     */
    public LicenseShowView getShowValidView() {return getView();}

    public LicenseShowView getShowExpiredView() {return getView();}

    public LicenseShowView getShowExpiredErrorView() {return getView();}

    public LicenseShowView getShowErrorView() {return getView();}

    public LicenseShowView getShowStatus3View() {return getView();}

    public LicenseShowView getShowStatus5View() {return getView();}

    public LicenseShowView getRoadView() {return getView();}

    public LicenseShowView getRoadErrorView() {return getView();}

    public LicenseShowView getJobView() {return getView();}

    public LicenseShowView getJobErrorView() {return getView();}

    public LicenseShowView getBusinessView() {return getView();}

    public LicenseShowView getBusinessErrorView() {return getView();}

    public LicenseShowView getCheckTipView() {return getView();}

}
