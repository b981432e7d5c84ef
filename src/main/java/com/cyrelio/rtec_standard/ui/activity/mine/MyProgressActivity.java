/*
 * Shows a paged list of certificate progress items, filtered by one of four status tabs. initViews
 * reads the starting filter from the intent. onCreate pads the title bar, creates
 * ProgressPresenter, wires the tabs, adapter and load-more layout, and subscribes to RxBus detail
 * events. It then requests the first page and the notice text. The fields pageNum, pageSize and
 * progressType form the query sent on every load. A tab switch resets the page to 1, updates the
 * highlight and reloads. Results come back through the ProgressListView callbacks. Tapping an item
 * opens a license screen chosen by certificate type.
 */
package com.cyrelio.rtec_standard.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.mine.NewProgressItem;
import com.cyrelio.rtec_standard.model.mine.ProgressDetailRxBusInfo;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.rxbus.RxBus;
import app.util.SchedulerUtils;
import app.certificate.LicenseCodes;
import app.mine.ProgressPresenter;
import app.mine.listener.ProgressDetailObserver;
import app.mine.listener.ProgressLoadMoreListener;
import app.car.adapter.ProgressAdapter;
import home.view.ProgressListView;

import java.util.List;

public class MyProgressActivity extends BaseActivity<ProgressPresenter> implements ProgressListView, ProgressAdapter.ItemClickListener, View.OnClickListener {
    public FrameLayout mLayoutTitle;
    public RecyclerView mRvMyProgress;
    public AppCompatImageView mIvBack;
    public LinearLayout mLlToSubmit;
    public LinearLayout mLlInProgress;
    public LinearLayout mLlConfirmed;
    public LinearLayout mLlHaveDone;
    public TextView mTvToSubmit;
    public TextView mTvInProgress;
    public TextView mTvBeConfirmed;
    public TextView mTvHaveDone;
    public ImageView mIvToSubmit;
    public ImageView mIvInProgress;
    public ImageView mIvBeConfirmed;
    public ImageView mIvHaveDone;
    public MaterialRefreshLayout refreshLayout;
    public LinearLayout llNoData;

    public ProgressAdapter progressAdapter;
    /**
     * The active filter is one of "ALL", "SUBMITTED", "ACCEPTING" or "FINISHED", and it starts as
     * the intent's "my_progress_type" extra.
     */
    public String progressType;
    /**
     * Set true during setup and on every tab switch that restarts at page 1.
     */
    public boolean needReload;
    /**
     * Pages start at 1 and hold 5 items per request. Every tab switch puts pageNum back to 1.
     */
    public int pageNum = 1;
    public int pageSize = 5;
    public int totalCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_progress;
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is read here so that progressType is set before onCreate highlights a tab
            // and makes the first request.
            progressType = intent.getStringExtra("my_progress_type");
        }
    }

    @Override
    public void onProgressListError(String message) {
        // 停止刷新
        refreshLayout.finishRefreshLoadMore();  // 上拉加载更多
        refreshLayout.finishRefresh();  // 下拉刷新
    }

    @Override
    public void showProgressNotice(String message) {
        progressAdapter.setNotice(message);
    }

    @Override
    public void showProgressList(List<NewProgressItem> dataList) {
        // The no-data view is shown first. If dataList is null it stays shown, and the refresh
        // layout and adapter are left untouched.
        llNoData.setVisibility(View.VISIBLE);
        if (dataList != null) {
            if (dataList.size() > 0) {
                llNoData.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
            // Inside this branch an empty list is passed to the adapter as null, and a non-empty
            // list is passed as is.
            progressAdapter.setItems((dataList == null || dataList.size() <= 0) ? null : dataList);
        }
        // 停止刷新
        refreshLayout.finishRefreshLoadMore(); // 上拉加载更多
        refreshLayout.finishRefresh(); // 下拉刷新
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_to_submit:
                // Each tab acts only when it is not already the active filter, so tapping the
                // current tab does nothing. Example: with "SUBMITTED" active, tapping ll_to_submit
                // sets "ALL" and page 1, then requests (1, 5, "ALL").
                if (!"ALL".equals(progressType)) {
                    pageNum = 1;
                    needReload = true;
                    progressType = "ALL";
                    updateTabSelection(progressType);
                    presenter.loadProgressList(pageNum, pageSize, progressType);
                }
                break;
            case R.id.ll_in_progress:
                if (!"SUBMITTED".equals(progressType)) {
                    pageNum = 1;
                    needReload = true;
                    progressType = "SUBMITTED";
                    updateTabSelection(progressType);
                    presenter.loadProgressList(pageNum, pageSize, progressType);
                }
                break;
            case R.id.ll_be_confirmed:
                if (!"ACCEPTING".equals(progressType)) {
                    pageNum = 1;
                    needReload = true;
                    progressType = "ACCEPTING";
                    updateTabSelection(progressType);
                    presenter.loadProgressList(pageNum, pageSize, progressType);
                }
                break;
            case R.id.ll_have_done:
                if (!"FINISHED".equals(progressType)) {
                    pageNum = 1;
                    needReload = true;
                    progressType = "FINISHED";
                    updateTabSelection(progressType);
                    presenter.loadProgressList(pageNum, pageSize, progressType);
                }
                break;
            case R.id.ic_back:
                startSlideActivity();
                break;
        }
    }

    @Override
    public void onItemClick(NewProgressItem progressItem) {
        // LicenseCodes maps the item's code to 1 for the job screen, 2 for the business screen or
        // 3 for the road screen. Any other value returns without navigating.
        int certType = LicenseCodes.getLicenseType(progressItem.getCertTypeCode());
        Class targetClass;
        switch (certType) {
            case 1:
                targetClass = LicenseJobActivity.class;
                break;
            case 3:
                targetClass = LicenseRoadActivity.class;
                break;
            case 2:
                targetClass = LicenseBusinessActivity.class;
                break;
            default:
                return;
        }

        // The bundle is null, so no data about the tapped item is passed to the license screen.
        ActivityNavigator.startSlideActivity(this, targetClass, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is padded for the status bar before the views are wired.
        adjustTitleForStatusBar();

        presenter = new ProgressPresenter();
        presenter.attachView(this);

        // initView must run before the first load, because the result callbacks use
        // progressAdapter and refreshLayout, which are set up there.
        initView();
        subscribeRxBus();
        // The first request uses page 1, size 5 and the filter taken from the intent.
        presenter.loadProgressList(pageNum, pageSize, progressType);
        presenter.loadProgressTip();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void initView() {
        mLlToSubmit.setOnClickListener(this);
        mLlInProgress.setOnClickListener(this);
        mLlConfirmed.setOnClickListener(this);
        mLlHaveDone.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        // The first highlight matches the filter from the intent. needReload is then set as for a
        // tab switch.
        updateTabSelection(progressType);
        needReload = true;
        progressAdapter = new ProgressAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMyProgress.setLayoutManager(manager);
        mRvMyProgress.setAdapter(progressAdapter);
        // The click listener is set after the adapter is attached to the list. Taps reach
        // onItemClick above.
        progressAdapter.setItemClickListener(this);
        initRefreshLayout();
    }

    public final void updateTabSelection(String progressType) {
        // All tabs are reset first, so at most one ends up highlighted. An unknown type leaves
        // every tab reset. "ALL" marks the to-submit tab, "SUBMITTED" the in-progress tab,
        // "ACCEPTING" the be-confirmed tab and "FINISHED" the have-done tab.
        resetTabColors();
        switch (progressType) {
            case "ALL":
                mTvToSubmit.setTextColor(getContext().getResources().getColor(R.color.primary_blue));
                mIvToSubmit.setVisibility(View.VISIBLE);
                highlightTab(mTvToSubmit, true);
                break;
            case "SUBMITTED":
                mTvInProgress.setTextColor(getContext().getResources().getColor(R.color.primary_blue));
                mIvInProgress.setVisibility(View.VISIBLE);
                highlightTab(mTvInProgress, true);
                break;
            case "ACCEPTING":
                mTvBeConfirmed.setTextColor(getContext().getResources().getColor(R.color.primary_blue));
                mIvBeConfirmed.setVisibility(View.VISIBLE);
                highlightTab(mTvBeConfirmed, true);
                break;
            case "FINISHED":
                mTvHaveDone.setTextColor(getContext().getResources().getColor(R.color.primary_blue));
                mIvHaveDone.setVisibility(View.VISIBLE);
                highlightTab(mTvHaveDone, true);
                break;
            default:
                break;
        }
    }

    public final void resetTabColors() {
        mTvToSubmit.setTextColor(getContext().getResources().getColor(R.color.progress_title_black));
        mTvInProgress.setTextColor(getContext().getResources().getColor(R.color.progress_title_black));
        mTvBeConfirmed.setTextColor(getContext().getResources().getColor(R.color.progress_title_black));
        mTvHaveDone.setTextColor(getContext().getResources().getColor(R.color.progress_title_black));
        highlightTab(mTvToSubmit, false);
        highlightTab(mTvInProgress, false);
        highlightTab(mTvBeConfirmed, false);
        highlightTab(mTvHaveDone, false);

        // INVISIBLE is used rather than GONE, so each tab keeps its layout space when its
        // indicator is hidden.
        mIvToSubmit.setVisibility(View.INVISIBLE);
        mIvInProgress.setVisibility(View.INVISIBLE);
        mIvBeConfirmed.setVisibility(View.INVISIBLE);
        mIvHaveDone.setVisibility(View.INVISIBLE);
    }

    public void highlightTab(TextView textView, boolean selected) {
        // 可添加代码使所选选项卡更加突出
    }

    public final void subscribeRxBus() {
        // A fresh CompositeDisposable replaces the inherited field. The RxBus subscription itself
        // is tied to the lifecycle through bindToLifecycle rather than added to that composite.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // ProgressDetailRxBusInfo events are moved onto the schedulers from SchedulerUtils and
        // handed to a ProgressDetailObserver that holds this activity.
        RxBus.getInstance().observe(ProgressDetailRxBusInfo.class)
                .compose(SchedulerUtils.applySchedulers())
                .as(bindToLifecycle())
                .subscribe(new ProgressDetailObserver(this));
    }

    public final void initRefreshLayout() { //将刷新布局设置为上拉加载更多的模式
        // Load-more is turned on and pull-to-refresh is turned off. Further pages are requested
        // through the ProgressLoadMoreListener, which receives this activity.
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(false);
        refreshLayout.setMaterialRefreshListener(new ProgressLoadMoreListener(this));
    }

    public final void adjustTitleForStatusBar() {
        // The cast requires the title's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // The height grows by the status bar height, and the same amount becomes top padding, so
        // the content keeps its size below the status bar. Example: 48 plus 24 gives 72 with 24 of
        // padding.
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }
}
