package com.cyrelio.rtec_standard.ui.activity.epidemic;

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

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.car.adapter.BasePassApplyAdapter;
import app.car.adapter.BasePassListAdapter;
import app.navigation.ActivityNavigator;

import java.util.List;

/**
 * 通行证申请列表（各省共用）：列表显示、点击查看申请详情、发起新的申请。
 * Subclasses give the layout, the presenter, the adapter, the refresh listener, the page load and
 * the next screens; the paging state stays in the subclass, under the names its callers use.
 */
public abstract class BasePassApplyActivity<P extends BasePresenter, T, A extends BasePassApplyAdapter<T>> extends BaseActivity<P> implements BasePassListAdapter.ItemClickListener<T>, View.OnClickListener {

    public FrameLayout mLayoutTitle;

    public AppCompatImageView mIvBack;

    public TextView btnApply;

    public RecyclerView mRvApply;

    public LinearLayout llNoData;

    //刷新页面
    public MaterialRefreshLayout refreshLayout;

    public A adapter;

    /** A new presenter for the list, created in onCreate. */
    public abstract P createPresenter();

    /** A new adapter for the list rows. */
    public abstract A createAdapter();

    /** The pull-to-refresh and load-more handler for the list. */
    public abstract MaterialRefreshListener createRefreshListener();

    /** Sets page 1 and the first-page flag, then requests page 1. */
    public abstract void loadFirstPage();

    /** Sets the flag handed to the adapter: true for a page-1 load, false for load-more. */
    public abstract void setFirstPageLoad(boolean firstPage);

    public abstract boolean isFirstPageLoad();

    /** Keeps the total and the page number returned with the data. */
    public abstract void setListPage(int total, int page);

    public abstract String getCertId(T item);

    /** The detail screen opened for a tapped row. */
    public abstract Class<?> getDetailActivityClass();

    /** The first screen of a new application (the business information). */
    public abstract Class<?> getBusinessInfoActivityClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads mLayoutTitle, so the views must already be bound here.
        adjustTitleHeight();

        presenter = createPresenter();
        presenter.attachView(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到界面的时候重新请求接口更新列表
        loadFirstPage();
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

    public final void initView() {
        mIvBack.setOnClickListener(this);
        btnApply.setOnClickListener(this);

        setFirstPageLoad(true);
        adapter = createAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvApply.setLayoutManager(manager);
        mRvApply.setAdapter(adapter);
        adapter.listener = this;

        initRefresh();
    }

    public final void initRefresh() {
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(createRefreshListener());
    }

    /** 申请列表请求成功 */
    public void showApplyList(List<T> data, int total, int page) {
        setListPage(total, page);
        //没有记录的，显示缺省页面
        llNoData.setVisibility(View.VISIBLE);
        if (data != null) {
            if (data.size() > 0) {
                llNoData.setVisibility(View.GONE);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            adapter.setData(data, isFirstPageLoad());
        }
        // Both indicators are stopped whatever the result.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    public void showApplyListError(String msg) {
        showToast(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void onItemClick(T item) {
        // Opened from the application list, so the detail screen loads the application's pass.
        Bundle bundle = new Bundle();
        bundle.putString("certId", getCertId(item));
        bundle.putBoolean("pass_is_apply_key", true);
        ActivityNavigator.startSlideActivity(this, getDetailActivityClass(), bundle, false);
    }

    /** 发起新的申请：先填写企业信息 */
    public final void openApplyPage() {
        ActivityNavigator.startSlideActivity(this, getBusinessInfoActivityClass(), null, false);
    }

    public final void adjustTitleHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // Runs once, from onCreate; a second call would add the height again.
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }
}
