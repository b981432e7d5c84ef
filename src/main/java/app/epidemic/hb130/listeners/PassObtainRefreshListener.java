package app.epidemic.hb130.listeners;

import app.keyboard.list.MaterialRefreshListener;
import app.pass.presenter.ObtainListPresenter;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130ObtainActivity;

/**
 * Pull-to-refresh and load-more for the obtain list. Every request is filtered by the activity's
 * status.
 */
public class PassObtainRefreshListener extends MaterialRefreshListener {

    public final PassHb130ObtainActivity activity;

    public PassObtainRefreshListener(PassHb130ObtainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // A refresh always restarts at page 1. The refresh flag is set only after the request is
        // issued.
        PassHb130ObtainActivity.setPageNum(activity, 1);
        ((ObtainListPresenter) PassHb130ObtainActivity.getPresenter(activity)).loadObtainList(PassHb130ObtainActivity.getPageNum(activity), PassHb130ObtainActivity.getPageSize(activity), activity.status);
        PassHb130ObtainActivity.setRefresh(activity, true);
    }

    @Override
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        super.onLoadMore(materialRefreshLayout);
        // Stops once pageNum × pageSize reaches the total. For example, page 2 × size 10 = 20
        // against a total of 20 means there is nothing more.
        if (PassHb130ObtainActivity.getPageNum(activity) * PassHb130ObtainActivity.getPageSize(activity) >= PassHb130ObtainActivity.getTotalPage(activity)) {
            activity.showToast("没有更多了~");
            // No request is sent, so the load-more indicator has to be closed here.
            activity.refreshLayout.finishRefreshLoadMore();
        } else {
            // Advance first so the request asks for the next page.
            PassHb130ObtainActivity.nextPageNum(activity);
            PassHb130ObtainActivity.setRefresh(activity, false);
            ((ObtainListPresenter) PassHb130ObtainActivity.getPresenterRef(activity)).loadObtainList(PassHb130ObtainActivity.getPageNum(activity), PassHb130ObtainActivity.getPageSize(activity), activity.status);
        }
    }
}
