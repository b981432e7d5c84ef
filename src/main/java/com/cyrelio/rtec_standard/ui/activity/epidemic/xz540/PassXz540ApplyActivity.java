package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ApllyItem;

import app.base.BaseActivity;
import app.car.adapter.PassXz540ApplyAdapter;
import app.navigation.ActivityNavigator;
import app.pass.presenter.Xz540ApplyListPresenter;
import app.view.epidemic.xz540.Xz540ApplyListView;

import java.util.List;

/**
 * 西藏通行证申请列表
 * 功能1：列表显示
 * 功能2：详情显示--点击列表项跳转页面
 * 功能3：发起新的申请
 */
public class PassXz540ApplyActivity extends BaseActivity<Xz540ApplyListPresenter> implements Xz540ApplyListView, PassXz540ApplyAdapter.OnItemClickListener, View.OnClickListener {

    public FrameLayout mLayoutTitle;
    public AppCompatImageView mIvBack;
    public TextView btnApply;
    public RecyclerView mRvApply;
    public LinearLayout llNoData;
    public MaterialRefreshLayout refreshLayout;
    public PassXz540ApplyAdapter adapter;
    /**
     * One-based page index. showApplyList replaces it with the page number returned with the data.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int total;
    public String status = "ALL";
    /**
     * Handed to the adapter with the next result. It is true for page-1 loads and false for
     * load-more.
     */
    public boolean isFirstLoad;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_xz540_apply;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, because it reads mLayoutTitle, which has to be bound by
        // then.
        applyStatusBarPadding();
        presenter = new Xz540ApplyListPresenter();
        presenter.attachView(this);
        initView();
    }

    /**
     * Reloads page 1 each time the page becomes visible, so the list is current after returning
     * from an application or a detail page.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        isFirstLoad = true;
        presenter.loadApplyList(pageNum, pageSize, status);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the apply button register this listener.
        switch (v.getId()) {
            case R.id.ic_back:
                startSlideActivity();
                break;
            case R.id.btn_pass_apply:
                openApplyPage();
                break;
        }
    }

    public final void initRefreshLayout() {
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                pageNum = 1;
                isFirstLoad = true;
                presenter.loadApplyList(pageNum, pageSize, status);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // Loads more only while rows remain. With pageSize 20 and total 45, page 2 gives
                // 40 < 45, so page 3 is requested. With total 40 it stops.
                if (pageNum * pageSize < total) {
                    isFirstLoad = false;
                    presenter.loadApplyList(++pageNum, pageSize, status);
                } else {
                    // No request is made on this path, so both spinners are stopped here.
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    public final void applyStatusBarPadding() {
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void initView() {
        mIvBack.setOnClickListener(this);
        btnApply.setOnClickListener(this);
        isFirstLoad = true;
        adapter = new PassXz540ApplyAdapter(PassXz540ApplyActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvApply.setLayoutManager(layoutManager);
        mRvApply.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initRefreshLayout();
    }

    @Override
    public void showApplyList(List<PassXz540ApllyItem> list, int total, int currentPage) {
        this.total = total;
        this.pageNum = currentPage;
        // Starts visible, so a null list leaves the empty view showing and the adapter untouched.
        llNoData.setVisibility(View.VISIBLE);
        if (list != null) {
            if (list.size() > 0) {
                llNoData.setVisibility(View.GONE);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            adapter.setData(list, isFirstLoad);
        }
        // Both spinners are stopped for every outcome.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void showApplyListError(String errStr) {
        showToast(errStr);
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void onItemClick(PassXz540ApllyItem item) {
        // Opened from the application list, so the detail screen loads the application's pass and
        // comes back here after a cancel.
        Bundle bundle = new Bundle();
        bundle.putString("certId", item.getCertId());
        bundle.putBoolean("pass_is_apply_key", true);
        ActivityNavigator.startSlideActivity(this, PassXz540DetailActivity.class, bundle, false);
    }

    /** 发起新的申请：先填写企业信息 */
    public final void openApplyPage() {
        ActivityNavigator.startSlideActivity(this, PassXz540BusinessInfoActivity.class, null, false);
    }
}
