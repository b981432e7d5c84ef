/*
 * Supplies the paging state and the hooks BasePassApplyActivity needs for this province's
 * application list. Page 1 is requested by loadFirstPage on every resume and by pull-to-refresh.
 * Load-more asks for the next page only while the rows covered are fewer than total. When
 * showApplyList gets a page, it calls setListPage to store total and the returned page number. It
 * also passes isFirstLoad to the adapter, which decides whether rows are replaced or appended.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApllyItem;
import com.cyrelio.rtec_standard.ui.activity.epidemic.BasePassApplyActivity;

import app.car.adapter.PassXz540ApplyAdapter;
import app.pass.presenter.Xz540ApplyListPresenter;
import app.view.epidemic.xz540.Xz540ApplyListView;

/**
 * 西藏通行证申请列表
 * 功能1：列表显示
 * 功能2：详情显示--点击列表项跳转页面
 * 功能3：发起新的申请
 */
public class PassXz540ApplyActivity extends BasePassApplyActivity<Xz540ApplyListPresenter, PassXz540ApllyItem, PassXz540ApplyAdapter> implements Xz540ApplyListView, PassXz540ApplyAdapter.OnItemClickListener {

    /**
     * One-based page index. showApplyList replaces it with the page number returned with the data.
     */
    public int pageNum = 1;
    /**
     * Used both as the request size and in the check for rows still to load.
     */
    public int pageSize = 20;
    /**
     * Stays 0 until the first reply, so load-more makes no request before then (20 < 0 is false).
     */
    public int total;
    public String status = "ALL";
    public boolean isFirstLoad;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_xz540_apply;
    }

    @Override
    public Xz540ApplyListPresenter createPresenter() {
        return new Xz540ApplyListPresenter();
    }

    @Override
    public PassXz540ApplyAdapter createAdapter() {
        return new PassXz540ApplyAdapter(PassXz540ApplyActivity.this);
    }

    @Override
    public MaterialRefreshListener createRefreshListener() {
        return new MaterialRefreshListener() {

            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                pageNum = 1;
                // True, so the adapter replaces the rows instead of appending.
                isFirstLoad = true;
                presenter.loadApplyList(pageNum, pageSize, status);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // With pageSize 20 and total 45: on page 1, 20 < 45 asks for page 2; on page 2, 40
                // < 45 asks for page 3; on page 3, 60 >= 45 stops.
                if (pageNum * pageSize < total) {
                    // False, so the adapter appends the next page to the rows already shown.
                    isFirstLoad = false;
                    // pageNum is not advanced here; it changes only when setListPage stores the
                    // page returned. A failed request therefore leaves it as it was, and the next
                    // pull asks for the same page again.
                    presenter.loadApplyList(pageNum + 1, pageSize, status);
                } else {
                    // No request is made on this path, so both spinners are stopped here.
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        };
    }

    /**
     * Reloads page 1 each time the page becomes visible, so the list is current after returning
     * from an application or a detail page.
     */
    @Override
    public void loadFirstPage() {
        pageNum = 1;
        isFirstLoad = true;
        presenter.loadApplyList(pageNum, pageSize, status);
    }

    @Override
    public void setFirstPageLoad(boolean firstPage) {
        isFirstLoad = firstPage;
    }

    @Override
    public boolean isFirstPageLoad() {
        return isFirstLoad;
    }

    @Override
    public void setListPage(int total, int currentPage) {
        // Called from showApplyList; these values drive the next load-more check.
        this.total = total;
        this.pageNum = currentPage;
    }

    @Override
    public String getCertId(PassXz540ApllyItem item) {
        return item.getCertId();
    }

    @Override
    public Class<?> getDetailActivityClass() {
        return PassXz540DetailActivity.class;
    }

    @Override
    public Class<?> getBusinessInfoActivityClass() {
        return PassXz540BusinessInfoActivity.class;
    }
}
