/*
 * Looks up road licenses by road code through LicenseNetwork and delivers the result to
 * RoadQueryObserver. The observer calls back through the two getters here, both of which return
 * the same LicenseRoadView.
 */
package app.license.presenter2;

import com.cyrelio.rtec_standard.net.network.LicenseNetwork;

import app.base.BasePresenter;
import app.util.SchedulerUtils;
import license.show.view.LicenseRoadView;

public class RoadQueryPresenter extends BasePresenter<LicenseRoadView> {
    public LicenseRoadView getRoadQueryView() {return getView();}
    public LicenseRoadView getRoadQueryErrorView() {return getView();}

    /**
     * The view must be attached when this runs, because getView() supplies both the lifecycle
     * binding and the Context. roadCode is passed on unchanged.
     */
    public void loadRoadQuery(String roadCode){

        LicenseNetwork.getInstance().getLicenseRoadQueryList(roadCode)
                .compose(SchedulerUtils.applySchedulers())
                .as(getView().bindToLifecycle())
                .subscribe(new RoadQueryObserver(this, getView().getContext()));
    }
}
