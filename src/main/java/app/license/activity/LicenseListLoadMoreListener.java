/*
 * Drives paging for the license list. When the refresh layout asks for more, it compares the rows
 * already requested with the total the activity holds. It then either ends the load with a toast
 * or advances the activity's page and asks the matching presenter for that page. Pull-to-refresh
 * is ignored here, so only the load-more path reads or changes the page.
 */
package app.license.activity;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseListActivity;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import app.license.presenter2.LicenseListPresenter;

public class LicenseListLoadMoreListener extends MaterialRefreshListener {
    public final LicenseListActivity activity;

    public LicenseListLoadMoreListener(LicenseListActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty, so a pull-to-refresh gesture sends no request from this listener.
     */
    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

    }

    @Override
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        super.onLoadMore(materialRefreshLayout);
        int page = LicenseListActivity.getPage(activity);
        int pageSize = LicenseListActivity.getPageSize(activity);
        long total = LicenseListActivity.getTotal(activity);
        // Rows covered so far are page times pageSize: with page 3, pageSize 10 and total 30 the
        // list is complete and loading stops, while a total of 31 moves on to page 4.
        if (page * pageSize >= total) {
            activity.showToast("没有更多了~");
            activity.refreshLayout.finishLoadMore();
        } else {
            // The page is bumped before the switch so each presenter call below reads the new
            // value.
            LicenseListActivity.incrementPage(activity);
            LicenseListActivity.setRefreshing(activity, false);
            // load the next page for the current license type
            switch (LicenseListActivity.getLicenseType(activity)) {
                // Type 1 uses getPresenter, types 2 and 7 use getBoundPresenter, and type 3 uses
                // getActivePresenter. Any other type advances the page but sends no request.
                case 1:
                    ((LicenseListPresenter) LicenseListActivity.getPresenter(activity)).loadJobList(LicenseListActivity.getPage(activity), LicenseListActivity.getPageSize(activity), "all");
                    break;
                case 2:
                case 7:
                    ((LicenseListPresenter) LicenseListActivity.getBoundPresenter(activity)).loadBusinessList(LicenseListActivity.getPage(activity), LicenseListActivity.getPageSize(activity), "all");
                    break;
                case 3:
                    ((LicenseListPresenter) LicenseListActivity.getActivePresenter(activity)).loadRoadList(LicenseListActivity.getPage(activity), LicenseListActivity.getPageSize(activity), "all");
                    break;
            }
        }
    }
}
