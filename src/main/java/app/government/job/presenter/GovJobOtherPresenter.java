/*
 * Backs the license job detail screen. It loads the license detail job from LicenseNetwork, and it
 * loads, saves or updates the accompanying GovJobOtherRequest through GovNetwork. Each call builds
 * the same chain: it composes SchedulerUtils.applySchedulers(), converts with the view's
 * bindToLifecycle(), and subscribes an observer of this package that holds this presenter. Those
 * observers write results to the attached LicenseJobDetailView via currentView().
 * LicenseDetailObserver also reads the status fields below to decide whether to show a detail.
 */
package app.government.job.presenter;

import app.base.BasePresenter;
import app.base.BaseView;
import app.util.SchedulerUtils;
import app.view.government.job.LicenseJobDetailView;

import com.cyrelio.rtec_standard.model.government.job.request.GovJobOtherRequest;
import com.cyrelio.rtec_standard.net.network.GovNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

public class GovJobOtherPresenter extends BasePresenter<LicenseJobDetailView> {

    // Status values of LicenseDetailJobResponse
    public final int statusDraft = 1;
    /**
     * These are instance fields, not static ones, so they are read through a presenter instance,
     * as LicenseDetailObserver does.
     */
    public final int statusSubmitted = 2;
    public final int statusReviewing = 3;

    public final int statusClosed = 5;

    // Gives the observers of this package access to the attached view
    BaseView currentView() {
        return getView();
    }

    /**
     * content is passed to getLicenseDetailJob as given. A view must be attached, since getView()
     * supplies both the converter and the observer's Context.
     */
    public void getLicenseDetail(String content) {
        LicenseNetwork.getInstance().getLicenseDetailJob(content)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new LicenseDetailObserver(GovJobOtherPresenter.this,getView().getContext()));
    }

    /**
     * content and jobId are forwarded to getGovJobOtherInfo in that order, and the reply goes to
     * GovJobOtherObserver.
     */
    public void getGovJobOther(String content, long jobId){
        GovNetwork.getInstance().getGovJobOtherInfo(content,jobId)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovJobOtherObserver(GovJobOtherPresenter.this,getView().getContext()));
    }

    public void saveGovJobOther(GovJobOtherRequest request){
        GovNetwork.getInstance().saveGovJobOtherInfo(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovJobOtherSaveObserver(GovJobOtherPresenter.this,getView().getContext()));
    }

    /**
     * Uses the same chain as saveGovJobOther but calls updateGovJobOtherInfo and subscribes
     * GovJobOtherUpdateObserver.
     */
    public void updateGovJobOther(GovJobOtherRequest request){
        GovNetwork.getInstance().updateGovJobOtherInfo(request)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovJobOtherUpdateObserver(GovJobOtherPresenter.this,getView().getContext()));
    }
}
