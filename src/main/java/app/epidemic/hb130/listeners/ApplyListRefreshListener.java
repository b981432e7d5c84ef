/*
 * Drives paging of the apply list in PassHb130ApplyActivity. A pull-to-refresh reloads page 1, and
 * a load-more asks the presenter for the page after the current one. The activity's page number,
 * page size, total count and first-page flag are shared through its static accessors.
 */
package app.epidemic.hb130.listeners;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130ApplyActivity;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import app.pass.presenter.ApplyListPresenter;

public class ApplyListRefreshListener extends MaterialRefreshListener {

	public final PassHb130ApplyActivity activity;

	public ApplyListRefreshListener(PassHb130ApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
		// Reset to page 1 first, because the load call below reads the page number back from the
		// activity.
		PassHb130ApplyActivity.setPageNum(activity, 1);
		((ApplyListPresenter) PassHb130ApplyActivity.getPresenter(activity)).loadApplyList(PassHb130ApplyActivity.getPageNum(activity), PassHb130ApplyActivity.getPageSize(activity), activity.status);
		PassHb130ApplyActivity.setFirstPage(activity, true);
	}

	@Override
	public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
		super.onLoadMore(materialRefreshLayout);
		// Every item is already held once pageNum × pageSize reaches totalCount; for example, page
		// 2 of size 10 with 20 items gives 20 ≥ 20, so the spinner stops with a no-more toast and
		// no request is made.
		if (PassHb130ApplyActivity.getPageNum(activity) * PassHb130ApplyActivity.getPageSize(activity) >= PassHb130ApplyActivity.getTotalCount(activity)) {
			activity.showToast("没有更多了~");
			activity.refreshLayout.finishRefreshLoadMore();
		} else {
			// The call asks for the next page; pageNum moves only when showApplyList takes it from
			// the reply, so a failed load-more asks for the same page again.
			PassHb130ApplyActivity.setFirstPage(activity, false);
			((ApplyListPresenter) PassHb130ApplyActivity.getBasePresenter(activity)).loadApplyList(PassHb130ApplyActivity.getPageNum(activity) + 1, PassHb130ApplyActivity.getPageSize(activity), activity.status);
		}
	}
}
