/*
 * Pages the progress list when the user pulls to load more; pull-to-refresh itself does nothing
 * here. While the loaded count is below totalCount, it advances pageNum, clears needReload and
 * asks the presenter for that page with the current page size and progressType. Otherwise it shows
 * a no-more toast and ends the load-more state.
 */
package app.mine.listener;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.mine.MyProgressActivity;

public class ProgressLoadMoreListener extends MaterialRefreshListener {

    public final MyProgressActivity activity;

    public ProgressLoadMoreListener(MyProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

    }

    @Override
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        super.onLoadMore(materialRefreshLayout);
        // Load the next page only while loaded items are fewer than the total
        if (activity.pageNum * activity.pageSize < activity.totalCount) {
            // pageNum is incremented before the request, so the presenter receives the new page.
            // For example, pageNum 2, pageSize 10 and totalCount 25 give 20 < 25, so page 3 is
            // requested; on the next pull 30 ≥ 25, so paging stops.
            activity.pageNum++;
            activity.needReload = false;
            activity.presenter.loadProgressList(
                    activity.pageNum,
                    activity.pageSize,
                    activity.progressType);
        } else {
            activity.showToast("没有更多了~");
            // finishLoadMore is called only on this branch; the request branch does not end the
            // load-more state itself.
            activity.refreshLayout.finishLoadMore();
        }
    }
}
