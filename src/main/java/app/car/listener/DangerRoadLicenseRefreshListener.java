/*
 * Drives load-more paging for the road licence list. When the user pulls up, it either reports the
 * end of the list or advances the activity's page counter and asks the shared presenter for the
 * next page of the current licence type. Page, page size, total and licence type all live in the
 * activity and are read through its static accessors, so this listener holds no paging state of
 * its own.
 */
package app.car.listener;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.car.DangerRoadLicenseListActivity;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import app.license.presenter2.LicenseListPresenter;

public class DangerRoadLicenseRefreshListener extends MaterialRefreshListener {

    public final DangerRoadLicenseListActivity activity;

    public DangerRoadLicenseRefreshListener(DangerRoadLicenseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout refreshLayout) {
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout refreshLayout) {
        super.onRefreshLoadMore(refreshLayout);
        // Example of the end test: with page 2 and page size 10, 20 >= a total of 20 means nothing
        // is left, so a toast is shown and the load-more spinner stops. With a total of 25, the
        // else branch fetches page 3 instead.
        if (DangerRoadLicenseListActivity.getPage(activity) * DangerRoadLicenseListActivity.getPageSize(activity) >= DangerRoadLicenseListActivity.getTotal(activity)) {
            activity.showToast("没有更多了~");
            activity.refreshLayout.finishRefreshLoadMore();
        } else {
            // The page is advanced before the request, so the presenter is asked for the new page
            // number and not the one already shown.
            DangerRoadLicenseListActivity.nextPage(activity);
            DangerRoadLicenseListActivity.setLoading(activity, false);
            // Type 1 loads the job list, types 2 and 7 share the business list, and type 3 loads
            // the road list. Any other type advances the page without sending a request.
            switch (DangerRoadLicenseListActivity.getLicenseType(activity)){
                case 1:{
                    LicenseListPresenter licenseListPresenter = activity.presenter;
                    licenseListPresenter.loadJobList(DangerRoadLicenseListActivity.getPage(activity), DangerRoadLicenseListActivity.getPageSize(activity), "all");
                }break;
                case 2:
                case 7:{
                    LicenseListPresenter licenseListPresenter = activity.presenter;
                    licenseListPresenter.loadBusinessList(DangerRoadLicenseListActivity.getPage(activity), DangerRoadLicenseListActivity.getPageSize(activity), "all");
                }break;
                case 3:
                {
                    LicenseListPresenter licenseListPresenter = activity.presenter;
                    licenseListPresenter.loadRoadList(DangerRoadLicenseListActivity.getPage(activity), DangerRoadLicenseListActivity.getPageSize(activity), "all");
                }break;
            }
        }
    }
}
