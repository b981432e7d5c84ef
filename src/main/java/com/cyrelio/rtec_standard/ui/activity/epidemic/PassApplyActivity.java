/*
 * Supplies the general pass application list to BasePassApplyActivity: its layout, presenter,
 * adapter, refresh listener and the two screen classes it opens. Paging state sits in public
 * fields that the base class reaches through the overrides and ApplyRefreshListener reaches
 * through the static accessors. A first-page load resets pageNo to 1 and sets isRefreshing before
 * calling the presenter. setListPage then records the total and the page from the reply.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.PassApllyItem;

import app.base.BasePresenter;
import app.car.adapter.PassApplyAdapter;
import app.epidemic.PassApplyListPresenter;
import app.view.epidemic.pass.PassApplyListView;
import pass.listeners.ApplyRefreshListener;

/**
 * 通行证申请列表：列表显示、点击查看申请详情、发起新的申请
 */
public class PassApplyActivity extends BasePassApplyActivity<PassApplyListPresenter, PassApllyItem, PassApplyAdapter> implements PassApplyListView, PassApplyAdapter.OnItemClickListener {

    /**
     * pageNo starts at 1 and is reset to 1 on resume; showApplyList takes it from the response.
     * keyword is sent as the list's type filter.
     */
    public int pageNo = 1;
    /**
     * Rows asked for per request. With a totalCount of 45, pages 1 and 2 hold 20 rows each and
     * page 3 holds the last 5.
     */
    public int pageSize = 20;
    /**
     * Stays 0 until setListPage stores the first total.
     */
    public int totalCount;
    public String keyword = "ALL";
    /**
     * True for a page-1 load (the rows are replaced), false for load-more (rows are appended).
     */
    public boolean isRefreshing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_apply;
    }

    @Override
    public PassApplyListPresenter createPresenter() {
        return new PassApplyListPresenter();
    }

    @Override
    public PassApplyAdapter createAdapter() {
        return new PassApplyAdapter(this);
    }

    @Override
    public MaterialRefreshListener createRefreshListener() {
        return new ApplyRefreshListener(this);
    }

    @Override
    public void loadFirstPage() {
        // Both fields are set before the request goes out, so the page-1 flag already says to
        // replace the rows when the reply arrives.
        pageNo = 1;
        isRefreshing = true;
        presenter.loadPassApplyList(pageNo, pageSize, keyword);
    }

    @Override
    public void setFirstPageLoad(boolean firstPage) {
        isRefreshing = firstPage;
    }

    @Override
    public boolean isFirstPageLoad() {
        return isRefreshing;
    }

    /**
     * Overwrites both values, so the most recent call decides the current page and total.
     */
    @Override
    public void setListPage(int total, int page) {
        this.totalCount = total;
        this.pageNo = page;
    }

    @Override
    public String getCertId(PassApllyItem item) {
        return item.getCertId();
    }

    @Override
    public Class<?> getDetailActivityClass() {
        return PassDetailActivity.class;
    }

    @Override
    public Class<?> getBusinessInfoActivityClass() {
        return PassBusinessInfoActivity.class;
    }

    /**
     * Static accessors for ApplyRefreshListener, which pages through the list.
     */
    public static int getPageNo(PassApplyActivity activity) {
        return activity.pageNo;
    }

    /**
     * Returns the value just assigned, so the listener can set and use the page number in one
     * expression.
     */
    public static int setPageNo(PassApplyActivity activity, int pageNo) {
        return activity.pageNo = pageNo;
    }

    public static int getPageSize(PassApplyActivity activity) {
        return activity.pageSize;
    }

    public static int getTotalCount(PassApplyActivity activity) {
        return activity.totalCount;
    }

    /**
     * Same pattern as setPageNo: assigns isRefreshing and returns the new flag.
     */
    public static boolean setRefreshing(PassApplyActivity activity, boolean refreshing) {
        return activity.isRefreshing = refreshing;
    }

    /**
     * Both presenter accessors return the same instance.
     */
    public static BasePresenter getPresenter(PassApplyActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter getListPresenter(PassApplyActivity activity) {
        return activity.presenter;
    }
}
