/*
 * Connects the message list's refresh layout to its presenter. A pull-to-refresh resets the
 * activity's page to 1 and reloads. A load-more either stops at the total or fetches the next
 * page. Each path records in the activity whether the request was a refresh.
 */
package app.license.activity;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;

public class LicenseMsgRefreshListener extends MaterialRefreshListener {
    public final LicenseMsgActivity activity;

    public LicenseMsgRefreshListener(LicenseMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // A refresh restarts from page 1, while load-more asks for the next page.
        LicenseMsgActivity.setPage(activity, 1);
        activity.presenter.loadMessages(LicenseMsgActivity.getPage(activity), LicenseMsgActivity.getPageSize(activity));
        LicenseMsgActivity.setRefreshing(activity, true);
    }

    @Override
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        // The base handler runs first, before any page check or request.
        super.onLoadMore(materialRefreshLayout);

        int page = LicenseMsgActivity.getPage(activity);
        int pageSize = LicenseMsgActivity.getPageSize(activity);
        long total = LicenseMsgActivity.getTotal(activity);
        // With page 2, pageSize 20 and total 40 no rows remain and loading stops; with total 41,
        // page 3 is requested.
        if (page * pageSize >= total) {
            activity.showToast("没有更多了~");
            activity.refreshLayout.finishLoadMore();
        } else {
            LicenseMsgActivity.incrementPage(activity);
            activity.presenter.loadMessages(LicenseMsgActivity.getPage(activity), LicenseMsgActivity.getPageSize(activity));
            LicenseMsgActivity.setRefreshing(activity, false);
        }
    }
}
