/*
 * Loads the current user's license lists and the government config for a license detail.
 * loadLicenseList picks one of three list endpoints by type, each called with the same arguments
 * 1, 100 and "mine", and pairs it with its observer. loadGovConfig passes the caller's dataset
 * through GovConfigObserver. Every accessor returns the attached view.
 */
package app.license.presenter;

import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.net.BaseObserver;
import com.cyrelio.rtec_standard.net.network.GovNetwork;
import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import app.view.license.LicenseView;
import com.uber.autodispose.ObservableSubscribeProxy;

public class LicensePresenter extends BasePresenter<LicenseView> {
    // type: 1 = job licenses, 2 = road licenses, 3 = business licenses; other values load nothing
    public void loadLicenseList(int type){
        // Both start as null so that an unmatched type leaves them unset. The AutoDispose proxy
        // type lets the three branches share one subscribe call.
        ObservableSubscribeProxy observable = null;
        BaseObserver<LicenseResponse> observer = null;
        switch (type){
            // Example: type 2 selects the road list and RoadListObserver, while type 3 selects the
            // business list with MineListObserver, which reports through the other-list accessors.
            case 1:
                observable =
                        LicenseNetwork.getInstance().getLicenseJobList(1, 100, "mine")
                                .compose(SchedulerUtils.applySchedulers())
                                .as(getView().bindToLifecycle());
                observer = new JobListObserver(this, getView().getContext());
                break;
            case 2:
                observable =
                        LicenseNetwork.getInstance().getLicenseRoadList(1, 100, "mine")
                                .compose(SchedulerUtils.applySchedulers())
                                .as(getView().bindToLifecycle());
                observer = new RoadListObserver(this, getView().getContext());
                break;
            case 3:
                observable =
                        LicenseNetwork.getInstance().getLicenseBusinessList(1, 100, "mine")
                                .compose(SchedulerUtils.applySchedulers())
                                .as(getView().bindToLifecycle());
                observer = new MineListObserver(this, getView().getContext());
                break;
        }
        // Observer and observable are assigned together in each case, so checking observer alone
        // keeps subscribe from being called on the null observable left by a type such as 0.
        if(observer != null){
            observable.subscribe(observer);
        }
    }

    /**
     * The dataset is not sent with the request; GovConfigObserver holds it until the config
     * arrives.
     */
    public void loadGovConfig(int id, LicenseDatasetBean datasetBean){
        GovNetwork.getInstance().getGovMainConfig(id)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new GovConfigObserver(this, getView().getContext(), datasetBean));
    }

    /**
     * JobListObserver uses this accessor and getViewForJobBid, RoadListObserver the road pair,
     * MineListObserver the other-list pair, and GovConfigObserver getViewForGovConfig and
     * getViewForMineList.
     */
    protected LicenseView getViewForJobList(){
        return getView();
    }

    protected LicenseView getViewForRoadList(){
        return getView();
    }

    protected LicenseView getViewForRoadListError(){
        return getView();
    }

    protected LicenseView getViewForOtherList(){
        return getView();
    }

    protected LicenseView getViewForOtherListError(){
        return getView();
    }

    protected LicenseView getViewForMineList(){
        return getView();
    }

    protected LicenseView getViewForJobBid(){
        return getView();
    }

    protected LicenseView getViewForGovConfig(){
        return getView();
    }
}
