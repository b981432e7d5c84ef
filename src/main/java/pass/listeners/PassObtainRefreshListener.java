package pass.listeners;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassObtainActivity;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;

/**
 * Pull-to-refresh and load-more handler for the PassObtainActivity list. All paging state is kept
 * in the activity.
 */
public class PassObtainRefreshListener extends MaterialRefreshListener {

	public final PassObtainActivity activity;

	public PassObtainRefreshListener(PassObtainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
		// Refresh always restarts at page 1. The first-page flag is set only after the request
		// call.
		activity.pageNum = 1;
		activity.presenter.loadPassObtainList(activity.pageNum, activity.pageSize, activity.status);
		activity.isFirstPage = true;
	}

	@Override
	public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
		super.onLoadMore(materialRefreshLayout);
		// Stops once the loaded pages cover the total. For example, page 3 times size 10 is 30,
		// which is at least 30 items. A total of 0 always stops.
		if (activity.pageNum * activity.pageSize >= activity.totalCount) {
			activity.showToast("没有更多了~");
			// The load-more animation must be ended here because no request is sent on this path.
			activity.refreshLayout.finishRefreshLoadMore();
		} else {
			// The call asks for the next page; pageNum moves only when showObtainList takes it from
			// the reply, so a failed load-more asks for the same page again.
			activity.isFirstPage = false;
			activity.presenter.loadPassObtainList(activity.pageNum + 1, activity.pageSize, activity.status);
		}
	}
}
