package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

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
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ApllyItem;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.car.adapter.PassHb130ApplyAdapter;
import app.epidemic.hb130.listeners.ApplyListRefreshListener;
import app.navigation.ActivityNavigator;
import app.pass.presenter.ApplyListPresenter;
import app.view.epidemic.hb130.Hb130ApplyListView;

import java.util.List;

/**
 * 河北通行证申请列表：列表显示、点击查看申请详情、发起新的申请
 */
public class PassHb130ApplyActivity extends BaseActivity<ApplyListPresenter> implements Hb130ApplyListView, PassHb130ApplyAdapter.OnItemClickListener, View.OnClickListener {

    public FrameLayout mLayoutTitle;

    public AppCompatImageView mIvBack;

    public TextView btnApply;

    public RecyclerView mRvApply;

    public LinearLayout llNoData;

    public MaterialRefreshLayout refreshLayout;

    public PassHb130ApplyAdapter adapter;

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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTitleBar();
        presenter = new ApplyListPresenter();
        presenter.attachView(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the page becomes visible, so the list is current after
        // returning from an application or a detail page.
        pageNum = 1;
        isFirstPage = true;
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

    public final void adjustTitleBar() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void initView() {
        mIvBack.setOnClickListener(this);
        btnApply.setOnClickListener(this);

        isFirstPage = true;
        adapter = new PassHb130ApplyAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvApply.setLayoutManager(manager);
        mRvApply.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(new ApplyListRefreshListener(this));
    }

    @Override
    public void showApplyList(List<PassHb130ApllyItem> data, int total, int page) {
        this.totalCount = total;
        this.pageNum = page;
        //没有记录的，显示缺省页面
        llNoData.setVisibility(View.VISIBLE);
        if (data != null) {
            if (data.size() > 0) {
                llNoData.setVisibility(View.GONE);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            adapter.setData(data, isFirstPage);
        }
        // Both spinners are stopped for every outcome.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void showApplyListError(String msg) {
        showToast(msg);
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void onItemClick(PassHb130ApllyItem item) {
        // Opened from the application list, so the detail screen loads the application's pass.
        Bundle bundle = new Bundle();
        bundle.putString("certId", item.getCertId());
        bundle.putBoolean("pass_is_apply_key", true);
        ActivityNavigator.startSlideActivity(this, PassHb130DetailActivity.class, bundle, false);
    }

    /** 发起新的申请：先填写企业信息 */
    public final void openApplyPage() {
        ActivityNavigator.startSlideActivity(this, PassHb130BusinessInfoActivity.class, null, false);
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

    /**
     * Pre-increment: returns the page after the current one, which is then current.
     */
    public static int nextPageNum(PassHb130ApplyActivity activity) {
        return ++activity.pageNum;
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
