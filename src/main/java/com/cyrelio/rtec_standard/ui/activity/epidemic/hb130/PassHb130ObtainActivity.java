/*
 * Shows a paged list of obtained pass records, reloads it from the first page each time the screen
 * resumes, and opens a detail or an application screen from it. onCreate resizes the header for
 * the status bar, attaches an ObtainListPresenter and wires the list, the buttons and the
 * pull-to-refresh layout. The presenter answers through showObtainList or showObtainError. Both
 * callbacks stop the refresh and load-more spinners. pageNum, totalPage and isRefresh are shared
 * with the refresh listener, which is built with this activity.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.hb130;

import android.content.Intent;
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
import com.cyrelio.rtec_standard.model.epidemic.hb130.PassHb130ObtainItem;

import app.base.BaseActivity;
import app.pass.presenter.ObtainListPresenter;
import app.epidemic.hb130.listeners.PassObtainRefreshListener;
import app.core.main.ui.adapter.PassObtainAdapter;
import app.view.epidemic.hb130.Hb130ObtainListView;

import java.util.List;

public class PassHb130ObtainActivity extends BaseActivity<ObtainListPresenter> implements Hb130ObtainListView, PassObtainAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Page number is 1-based. onResume resets it to 1, and showObtainList overwrites it with the
     * page the presenter reports.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int totalPage;
    /**
     * This filter is passed unchanged to every list request. Nothing in this class reassigns it.
     */
    public String status = "ALL";

    public TextView btnObtain;

    public FrameLayout mLayoutTitle;

    public RecyclerView mRvMyProgress;

    public AppCompatImageView mIvBack;

    public MaterialRefreshLayout refreshLayout;

    public LinearLayout llNoData;
    /**
     * Passed to adapter.setData as its second argument. It is set to true before each first-page
     * load from onResume.
     */
    public boolean isRefresh;
    public PassObtainAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_hb130_obtain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, because it dereferences mLayoutTitle, which has to be
        // bound by then.
        adjustTitleBar();
        presenter = new ObtainListPresenter();
        presenter.attachView(this);
        initView();
    }

    /**
     * 调整标题占位高度
     */
    public final void adjustTitleBar() {
        // The cast requires the header's parent to be a LinearLayout. Adding the status-bar height
        // to the header and padding its top by the same amount keeps the visible part the same
        // size. For example, a 48px header under a 24px bar becomes 72px tall with 24px top
        // padding.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void openObtainActivity() {
         Intent intent = new Intent(this, PassHb130GetActivity.class);
         startActivity(intent);
    }

    public final void initView() {
        // This button is looked up here, not in the generated binding, which does not bind it.
        btnObtain = findViewById(R.id.id_activity_pass_obtain_btn_obtain);
        btnObtain.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        isRefresh = true;
        adapter = new PassObtainAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRvMyProgress.setLayoutManager(layoutManager);
        mRvMyProgress.setAdapter(adapter);
        adapter.setItemClickListener(this);
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1 in refresh mode, so records added from the
        // application screen show up.
        pageNum = 1;
        isRefresh = true;
        presenter.loadObtainList(pageNum, pageSize, status);
    }

    @Override
    public void initViews() {
        super.initViews();
        Intent mIntent = getIntent();
    }

    public final void initRefreshLayout() {
        // Both pull-to-refresh and load-more are enabled. The listener gets this activity so it
        // can read and change the paging fields.
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(new PassObtainRefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        // Clicks from the obtain button and the back icon are dispatched by view id.
        switch (v.getId()) {
            case R.id.id_activity_pass_obtain_btn_obtain:
                openObtainActivity();
                break;
            case R.id.ic_back:
                startSlideActivity();
                break;
        }
    }

    @Override
    public void showObtainError(String error) {
        // The error text is not shown. Only the spinners are stopped, so the list does not stay in
        // a loading state.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showObtainList(List<PassHb130ObtainItem> obtainList, int totalPage, int pageNum) {
        // Paging state is taken from the response, not counted locally, so the next load-more
        // continues from the page the server reported.
        this.totalPage = totalPage;
        this.pageNum = pageNum;
        // A null list leaves the no-data view visible and leaves the adapter unchanged. A
        // non-empty list hides that view, and an empty one keeps it shown.
        llNoData.setVisibility(View.VISIBLE);
        if (obtainList != null) {
            if (obtainList.size() > 0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.VISIBLE);
            // An empty list reaches the adapter as null, so the adapter only sees null or a
            // non-empty list.
            adapter.setData(obtainList != null && obtainList.size() > 0 ? obtainList : null, isRefresh);
        }
        // Both indicators are stopped whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(PassHb130ObtainItem item) {
        // The detail screen gets only the record's certId, under the key "certId".
        Intent intent = new Intent(this, PassHb130DetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("certId", item.getCertId());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
