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
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.PassApllyItem;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.car.adapter.PassApplyAdapter;
import app.epidemic.PassApplyListPresenter;
import app.navigation.ActivityNavigator;
import app.view.epidemic.pass.PassApplyListView;
import pass.listeners.ApplyRefreshListener;

import java.util.List;

/**
 * 通行证申请列表：列表显示、点击查看申请详情、发起新的申请
 */
public class PassApplyActivity extends BaseActivity<PassApplyListPresenter> implements PassApplyListView, PassApplyAdapter.OnItemClickListener, View.OnClickListener {

    public FrameLayout mLayoutTitle;

    public AppCompatImageView mIvBack;

    public TextView btnApply;

    public RecyclerView mRvApply;

    public LinearLayout llNoData;

    //刷新页面
    public MaterialRefreshLayout refreshLayout;

    public PassApplyAdapter adapter;

    /**
     * pageNo starts at 1 and is reset to 1 on resume; showApplyList takes it from the response.
     * keyword is sent as the list's type filter.
     */
    public int pageNo = 1;
    public int pageSize = 20;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads mLayoutTitle, so the views must already be bound here.
        adjustTitleHeight();

        presenter = new PassApplyListPresenter();
        presenter.attachView(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到界面的时候重新请求接口更新列表
        pageNo = 1;
        isRefreshing = true;
        presenter.loadPassApplyList(pageNo, pageSize, keyword);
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

        isRefreshing = true;
        adapter = new PassApplyAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvApply.setLayoutManager(manager);
        mRvApply.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        initRefresh();
    }

    public final void initRefresh() {
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(new ApplyRefreshListener(this));
    }

    /** 申请列表请求成功 */
    @Override
    public void showApplyList(List<PassApllyItem> data, int total, int page) {
        this.totalCount = total;
        this.pageNo = page;
        //没有记录的，显示缺省页面
        llNoData.setVisibility(View.VISIBLE);
        if (data != null) {
            if (data.size() > 0) {
                llNoData.setVisibility(View.GONE);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            adapter.setData(data, isRefreshing);
        }
        // Both indicators are stopped whatever the result.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showApplyListError(String msg) {
        showToast(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(PassApllyItem item) {
        // Opened from the application list, so the detail screen loads the application's pass.
        Bundle bundle = new Bundle();
        bundle.putString("certId", item.getCertId());
        bundle.putBoolean("pass_is_apply_key", true);
        ActivityNavigator.startSlideActivity(this, PassDetailActivity.class, bundle, false);
    }

    /** 发起新的申请：先填写企业信息 */
    public final void openApplyPage() {
        ActivityNavigator.startSlideActivity(this, PassBusinessInfoActivity.class, null, false);
    }

    public final void adjustTitleHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // Runs once, from onCreate; a second call would add the height again.
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * Static accessors for ApplyRefreshListener, which pages through the list.
     */
    public static int getPageNo(PassApplyActivity activity) {
        return activity.pageNo;
    }

    public static int setPageNo(PassApplyActivity activity, int pageNo) {
        return activity.pageNo = pageNo;
    }

    /**
     * Pre-increment: returns the page after the current one, which is then current.
     */
    public static int incrementPageNo(PassApplyActivity activity) {
        return ++activity.pageNo;
    }

    public static int getPageSize(PassApplyActivity activity) {
        return activity.pageSize;
    }

    public static int getTotalCount(PassApplyActivity activity) {
        return activity.totalCount;
    }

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
