/*
 * Drives the paging of the pass application list from pull-to-refresh and load-more gestures. Both
 * paths read the page number, page size, total count and keyword kept on PassApplyActivity and
 * send them to a presenter's loadPassApplyList.
 */
package pass.listeners;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassApplyActivity;

import app.epidemic.PassApplyListPresenter;
import com.cyrelio.basemodule.view.list.MaterialRefreshListener;

public class ApplyRefreshListener extends MaterialRefreshListener {
    public final PassApplyActivity activity;

    public ApplyRefreshListener(PassApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // Refresh always restarts at page 1. The page is set before it is read back for the
        // request, so the first page is loaded with the current keyword.
        PassApplyActivity.setPageNo(activity, 1);
        ((PassApplyListPresenter) PassApplyActivity.getPresenter(activity)).loadPassApplyList(PassApplyActivity.getPageNo(activity), PassApplyActivity.getPageSize(activity), activity.keyword);
        PassApplyActivity.setRefreshing(activity, true);

    }

    @Override
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        super.onLoadMore(materialRefreshLayout);
        // Stops once the pages already loaded cover the total. For example, with page 2 and size
        // 10, a total of 20 gives 20 >= 20, so a toast is shown and the spinner is closed. A total
        // of 25 instead goes on to request page 3.
        if (PassApplyActivity.getPageNo(activity) * PassApplyActivity.getPageSize(activity) >= PassApplyActivity.getTotalCount(activity)) {
            activity.showToast("没有更多了~");
            activity.refreshLayout.finishLoadMore();
            return;
        }
        // The next page is asked for; the page number moves only when showApplyList takes it from
        // the reply, so a failed load-more asks for the same page again.
        PassApplyActivity.setRefreshing(activity, false);
        ((PassApplyListPresenter) PassApplyActivity.getListPresenter(activity)).loadPassApplyList(PassApplyActivity.getPageNo(activity) + 1, PassApplyActivity.getPageSize(activity), activity.keyword);
    }
}
