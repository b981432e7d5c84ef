/*
 * Paged list of the user's pass applications. Each onResume and each pull-to-refresh reloads page
 * 1, and load-more asks for the next page only while fewer items than the server total have been
 * covered. showList records the total and the page that the response belongs to, so the next
 * load-more starts from there. Tapping an item opens PassXz540DetailActivity with its certId, and
 * the obtain button opens PassXz540GetActivity; the list reloads when this screen resumes.
 */
package com.cyrelio.rtec_standard.ui.activity.epidemic.xz540;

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
import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.epidemic.xz540.PassXz540ObtainItem;

import app.pass.presenter.PassXz540ObtainPresenter;
import app.car.adapter.PassXz540ObtainAdapter;
import app.view.epidemic.xz540.PassXz540ObtainView;
import app.base.BaseActivity;

import java.util.List;

/**
 * 用户发起的个人健康通行证申请列表
 * 功能1：列表显示
 * 功能2：详情显示--点击列表项跳转页面
 */


public class PassXz540ObtainActivity extends BaseActivity<PassXz540ObtainPresenter> implements PassXz540ObtainView, PassXz540ObtainAdapter.OnItemClickListener, View.OnClickListener {

    public AppCompatImageView mIvBack;
    public RecyclerView mRvMyProgress;
    public FrameLayout mLayoutTitle;
    public MaterialRefreshLayout refreshLayout;
    public LinearLayout llNoData;
    public PassXz540ObtainAdapter adapter;
    /**
     * The page last shown; it starts at 1 and is set from currentPage in showList.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * The total count reported by the last showList, used to decide whether another page exists.
     */
    public int total;
    /**
     * A filter passed unchanged with every list request.
     */
    public String status = "ALL";
    public TextView btnObtain;
    /**
     * True for a page-1 load and false for load-more; showList passes it to the adapter along with
     * the data.
     */
    public boolean isFirstLoad;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pass_xz540_obtain;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView and dereferences mLayoutTitle, so the title view must already be
        // bound at this point.
        applyStatusBarPadding();
        presenter = new PassXz540ObtainPresenter();
        presenter.attachView(this);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initViews() {
        super.initViews();
        // 从前页传递过来的参数
        Intent cIntent = getIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, so the list is rebuilt from page
        // 1 each time.
        pageNum=1;
        isFirstLoad = true;
        presenter.loadList(pageNum, pageSize, status);
    }

    /**
     * @Title: initRefreshLayout
     * @Description: 刷新的初始化
     **/
    public final void initRefreshLayout() {
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout
                .setMaterialRefreshListener(new MaterialRefreshListener() {

                    @Override
                    public void onRefresh(
                            final MaterialRefreshLayout materialRefreshLayout) {
                        pageNum =1;
                        isFirstLoad = true;
                        presenter.loadList(pageNum, pageSize, status);
                    }

                    @Override
                    public void onRefreshLoadMore(
                            final MaterialRefreshLayout materialRefreshLayout) {
                        // Worked case with pageSize 20 and total 45: at pageNum 1, 20 < 45 asks
                        // for page 2; after showList sets pageNum to 2, 40 < 45 asks for page 3;
                        // at pageNum 3, 60 is not below 45, so only the spinners stop. pageNum is
                        // not advanced here, only in showList.
                        if ((pageNum) * pageSize < total) {
                            isFirstLoad = false;
                            presenter.loadList(pageNum + 1, pageSize, status);
                        } else {
                            materialRefreshLayout.finishRefresh();
                            materialRefreshLayout.finishRefreshLoadMore();
                        }

                    }
                });
    }


    public final void openGetPage() {
        Intent intent = new Intent(this, PassXz540GetActivity.class);
        startActivity(intent);

    }


    public final void applyStatusBarPadding() {
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // The cast expects the title's parent to be a LinearLayout. Height and top padding both
        // grow by the status bar height, so the title content keeps its size below the bar.
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    public final void initView() {
        // The obtain button is looked up here rather than through the view binding; mIvBack comes
        // from the binding and must already be set.
        btnObtain = findViewById(R.id.id_activity_pass_obtain_btn_obtain);
        btnObtain.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        isFirstLoad = true;
        adapter = new PassXz540ObtainAdapter(PassXz540ObtainActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMyProgress.setLayoutManager(layoutManager);
        mRvMyProgress.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initRefreshLayout();
    }

    @Override
    public void showList(List<PassXz540ObtainItem> list, int total, int currentPage) {
        this.total = total;
        this.pageNum = currentPage;
        // The no-data view starts out visible and is hidden only for a non-empty list. A null list
        // therefore leaves it showing and never reaches the adapter.
        llNoData.setVisibility(View.VISIBLE);
        if (list  !=null) {

            if(list.size()>0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
            refreshLayout.setVisibility(View.VISIBLE);
        // An empty list reaches the adapter as null.
        List<PassXz540ObtainItem> list1 = null;
            if(list != null && list.size() > 0) {
                list1 = list;
            }
            this.adapter.setData(list1, this.isFirstLoad);
        }

        // The spinners stop on every response, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void onListFail(String errStr) {
        // A failure only stops the spinners: errStr is not shown and pageNum is unchanged, so the
        // next load-more asks for the same page again.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void onItemClick(PassXz540ObtainItem item) {
        Intent intent = new Intent(this, PassXz540DetailActivity.class);
        Bundle bundle = new Bundle();
        // Only certId is passed, so the detail screen treats isApply as false and simply closes
        // after a successful cancel.
        bundle.putString("certId", item.getCertId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_activity_pass_obtain_btn_obtain:
                openGetPage();
                break;
            // The back icon leaves through startSlideActivity; any other id is ignored.
            case R.id.ic_back:
                startSlideActivity();
                break;
            default:
                break;
        }
    }
}
