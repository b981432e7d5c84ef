package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApllyItem;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyActivity;

import app.base.BasePresenter;
import app.car.adapter.PassHb130ApplyAdapter;
import app.epidemic.hb130.listeners.ApplyListRefreshListener;
import app.pass.presenter.ApplyListPresenter;
import app.view.epidemic.hb130.Hb130ApplyListView;

/**
 * 河北通行证申请列表：列表显示、点击查看申请详情、发起新的申请
 */
public class PassHb130ApplyActivity extends BasePassApplyActivity<ApplyListPresenter, PassHb130ApllyItem, PassHb130ApplyAdapter> implements Hb130ApplyListView, PassHb130ApplyAdapter.OnItemClickListener {

    /**
     * pageNum starts at 1 and is reset to 1 on resume; showApplyList takes it from the response.
     * status is sent as the list's type filter.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int totalCount;
    public String status = "ALL";
    /**
     * True for a page-1 load (the rows are replaced), false for load-more (rows are appended).
     */
    public boolean isFirstPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hb130_apply;
    }

    @Override
    public ApplyListPresenter createPresenter() {
        return new ApplyListPresenter();
    }

    @Override
    public PassHb130ApplyAdapter createAdapter() {
        return new PassHb130ApplyAdapter(this);
    }

    @Override
    public MaterialRefreshListener createRefreshListener() {
        return new ApplyListRefreshListener(this);
    }

    /**
     * Reloads page 1 each time the page becomes visible, so the list is current after returning
     * from an application or a detail page.
     */
    @Override
    public void loadFirstPage() {
        pageNum = 1;
        isFirstPage = true;
        presenter.loadApplyList(pageNum, pageSize, status);
    }

    @Override
    public void setFirstPageLoad(boolean firstPage) {
        isFirstPage = firstPage;
    }

    @Override
    public boolean isFirstPageLoad() {
        return isFirstPage;
    }

    @Override
    public void setListPage(int total, int page) {
        this.totalCount = total;
        this.pageNum = page;
    }

    @Override
    public String getCertId(PassHb130ApllyItem item) {
        return item.getCertId();
    }

    @Override
    public Class<?> getDetailActivityClass() {
        return PassHb130DetailActivity.class;
    }

    @Override
    public Class<?> getBusinessInfoActivityClass() {
        return PassHb130BusinessInfoActivity.class;
    }

    /**
     * Static accessors for ApplyListRefreshListener, which pages through the list.
     */
    public static int getPageNum(PassHb130ApplyActivity activity) {
        return activity.pageNum;
    }

    public static int setPageNum(PassHb130ApplyActivity activity, int pageNum) {
        return activity.pageNum = pageNum;
    }

    public static int getPageSize(PassHb130ApplyActivity activity) {
        return activity.pageSize;
    }

    public static int getTotalCount(PassHb130ApplyActivity activity) {
        return activity.totalCount;
    }

    public static boolean setFirstPage(PassHb130ApplyActivity activity, boolean firstPage) {
        return activity.isFirstPage = firstPage;
    }

    /**
     * Both presenter accessors return the same instance.
     */
    public static BasePresenter getPresenter(PassHb130ApplyActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter getBasePresenter(PassHb130ApplyActivity activity) {
        return activity.presenter;
    }
}
