/*
 * Lists the user's passes in a paged RecyclerView with pull-to-refresh and load-more. Each
 * onResume resets to page 1 and asks the presenter for the list; the presenter answers through
 * showObtainList or showObtainError, and both stop the refresh spinners. The fields pageNum,
 * pageSize, status and isFirstPage hold the paging state shared by these calls. Tapping an item
 * opens PassDetailActivity with its certId, and the obtain button opens PassGetActivity; returning
 * from either triggers onResume, which reloads the list. View fields must already be bound when
 * onCreate runs, because adjustTitleHeight and initView use them directly.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic;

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
import com.cyrelio.rtec_standard.model.epidemic.PassObtainItem;

import app.base.BaseActivity;
import app.car.adapter.PassObtainAdapter;
import app.epidemic.PassObtainListPresenter;
import app.view.epidemic.pass.PassObtainListView;
import pass.listeners.PassObtainRefreshListener;

import java.util.List;

/**
 * 获取凭证
 */

public class PassObtainActivity extends BaseActivity<PassObtainListPresenter> implements  PassObtainListView, PassObtainAdapter.OnItemClickListener, View.OnClickListener {

    public FrameLayout mLayoutTitle;

    public RecyclerView mRvMyProgress;

    /**
     * Created in initView; the page data arrives through setData in showObtainList.
     */
    public PassObtainAdapter adapter;

    public AppCompatImageView mIvBack;
    /**
     * Found with findViewById in btnBtnObtainInit instead of through the binding class.
     */
    public TextView btnObtain;


    /**
     * Placeholder shown when a response holds no items.
     */
    public LinearLayout llNoData;

    //刷新页面
    public MaterialRefreshLayout refreshLayout;

    /**
     * Starts at 1, is reset to 1 in onResume, and is overwritten by the page number the presenter
     * reports.
     */
    public int pageNum=1;
    /**
     * Every request asks for 20 items.
     */
    public int pageSize=20;
    /**
     * Total stored from each successful response.
     */
    public int totalCount;
    /**
     * Filter value passed to the presenter with each request.
     */
    public String status= "ALL";
    /**
     * Passed to adapter.setData so the adapter can tell a first-page load from later pages.
     */
    public boolean isFirstPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_obtain;
    }

    @Override
    public void onClick(View v) {
        // One handler serves both the back icon and the obtain button; clicks from any other view
        // do nothing.
        switch (v.getId()) {
            case R.id.ic_back:
                startSlideActivity();
                break;
            case R.id.id_activity_pass_obtain_btn_obtain:
                openApplyPage();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView and needs mLayoutTitle to be bound already.
        adjustTitleHeight();

        presenter = new PassObtainListPresenter();
        presenter.attachView(this);
        // No request is sent here; the first load comes from onResume, which follows onCreate.
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViews() {

        super.initViews();

        Intent intent = this.getIntent();

    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次回到界面的时候重新请求接口更新列表；

        pageNum = 1;
        // With pageNum reset to 1 and isFirstPage set, every return to the screen reloads from the
        // first page.
        isFirstPage=true;
        presenter.loadPassObtainList(pageNum, pageSize, status);
    }

    public final void initView() {

        btnBtnObtainInit();
        // The back icon's clicks go to onClick, which routes them to startSlideActivity.
        mIvBack.setOnClickListener(this);

        isFirstPage = true;

        adapter = new PassObtainAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMyProgress.setLayoutManager(manager);
        mRvMyProgress.setAdapter(adapter);
        // Item taps come back to onItemClick in this activity.
        adapter.setOnItemClickListener(this);

        initRefresh();
    }
    private void btnBtnObtainInit()
    {
        btnObtain = findViewById(R.id.id_activity_pass_obtain_btn_obtain);
        btnObtain.setOnClickListener(PassObtainActivity.this);
    }
    public final void initRefresh() {

        // Enables both pull-to-refresh and load-more; the listener receives this activity for the
        // further loads.
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(new PassObtainRefreshListener(this));
    }

    @Override
    public void onItemClick(final PassObtainItem item) {
        Intent intent = new Intent(PassObtainActivity.this, PassDetailActivity.class);
        Bundle bundle = new Bundle();
        // Only certId is sent, so PassDetailActivity falls back to false for pass_is_apply_key.
        bundle.putString("certId", item.getCertId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** 凭证列表请求成功 */

    @Override
    public void showObtainList(List<PassObtainItem> list,int total,int pageNum) {
        // The page number from the response replaces the local one, keeping later paging in step
        // with the server.
        this.totalCount = total;
        this.pageNum = pageNum;
        //没有记录的，显示缺省页面
        llNoData.setVisibility(View.VISIBLE);
        if (list != null) {
            // For example, 3 items hide the placeholder, while 0 items keep it and reach the
            // adapter as null below.
            if(list.size()>0) {
                llNoData.setVisibility(View.GONE);
            }else{
                llNoData.setVisibility(View.VISIBLE);
            }

            refreshLayout.setVisibility(View.VISIBLE);
            List<PassObtainItem> result = list;
            // An empty list is turned into null before it reaches the adapter.
            if (result == null || result.size() <= 0) {
                result = null;
            }
            adapter.setData(result, isFirstPage);

        }
        // Both spinners stop whatever the list held, including null.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void showObtainError(String error) {
        // On error, only the spinners stop; no message is shown and the current list stays.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public final void openApplyPage() {
        Intent intent = new Intent(this, PassGetActivity.class);
        startActivity(intent);
    }

    public final void adjustTitleHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // The title grows by the status bar height and is padded down by the same amount; with a
        // 24 px status bar, a 48 px title becomes 72 px with 24 px of top padding.
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }
}
