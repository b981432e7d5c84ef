/*
 * Pull-to-refresh and load-more callbacks for the list in PassHb130ObtainActivity. They drive
 * paging through fields the activity exposes: pageNum, pageSize, status, totalPage and isRefresh.
 * A refresh restarts at page 1. A load-more asks the presenter for pageNum + 1, or stops the
 * loading indicator when the end has been reached.
 */
package app.epidemic.hb130.listeners;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130ObtainActivity;

public class PassObtainRefreshListener extends MaterialRefreshListener {

    public final PassHb130ObtainActivity activity;

    public PassObtainRefreshListener(PassHb130ObtainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // The page is reset to 1 before the request, so the presenter is asked for the first page
        // with the current status.
        activity.pageNum = 1;
        activity.presenter.loadObtainList(activity.pageNum, activity.pageSize, activity.status);
        // The flag marks the pending load as a refresh; onLoadMore sets it to false for its own
        // requests.
        activity.isRefresh = true;
    }

    @Override
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        super.onLoadMore(materialRefreshLayout);
        // totalPage is compared with the number of items covered so far. With pageSize 10 and
        // totalPage 25, pageNum 2 gives 20 < 25, so page 3 is requested; pageNum 3 gives 30 >= 25,
        // so the toast is shown.
        if (activity.pageNum * activity.pageSize >= activity.totalPage) {
            activity.showToast("没有更多了~");
            // This path sends no request, so the load-more indicator is stopped here directly.
            activity.refreshLayout.finishRefreshLoadMore();
        } else {
            // Ask for the next page; pageNum moves only when showObtainList takes it from the
            // reply, so a failed load-more asks for the same page again.
            activity.isRefresh = false;
            activity.presenter.loadObtainList(activity.pageNum + 1, activity.pageSize, activity.status);
        }
    }
}
