/*
 * Lists charter licences page by page from LicenseCharterPresenter, which calls back into
 * showCharters or showError through the LicenseCharterView interface. onCreate creates and
 * attaches the presenter. onResume installs the load-more listener, and initView then restarts at
 * page 1 with a new adapter, so every return to the screen reloads from the start. page, total and
 * loadMore are shared between the listener, the two callbacks and onReload: they track how far the
 * list has been fetched and the flag passed to the adapter with each result.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseCharterResponse;

import app.license.show.LicenseCharterPresenter;
import app.car.adapter.LicenseCharterAdapter;
import app.view.license.LicenseCharterView;
import app.certificate.CertificateNavigator;
import app.base.BaseActivity;
import app.statusbar.StatusBarUtils;

import java.util.List;

public class LicenseCharterListActivity extends BaseActivity<LicenseCharterPresenter> implements LicenseCharterView {
    public TextView title;
    public TextView tvApply;
    public RecyclerView rvLicense;
    public MaterialRefreshLayout refreshLayout;
    public LinearLayout llNoData;
    public LinearLayout ll404;

    public LicenseCharterAdapter adapter;
    /**
     * 1-based index of the last page requested. Together with pageSize it decides whether more
     * rows remain.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Row count reported by the server, updated on each successful response. It is zero until
     * then, which stops any load-more.
     */
    public int total;
    public boolean loadMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_charter_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);

        presenter = new LicenseCharterPresenter();
        presenter.attachView(this);
    }

    public final void initRefresh() {
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(false);//true开启下拉刷新功能

        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // More rows remain while the rows already covered are fewer than total. With page
                // 2, pageSize 10 and total 25, 20 < 25, so page 3 is requested. At page 3, 30 < 25
                // is false, so the spinner is just closed.
                if (page * pageSize < total) {
                    page++;
                    loadMore = true;
                    presenter.getCharterList(page, pageSize);
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void showCharters(LicenseCharterResponse bean) {
        List<LicenseCharterResponse.Bean> beanList = bean.getDataset();
        if (beanList != null && beanList.size() > 0) {
            refreshLayout.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            adapter.setData(beanList, loadMore);
        } else {
            // An empty result hides the list and shows the no-data panel, even when it came from a
            // load-more page.
            refreshLayout.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
        total = bean.getTotal();
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();

        ll404.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();

        // A failure hides both the list and the no-data panel and shows the error panel. The
        // reload button bound to onReload requests page 1 again.
        refreshLayout.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        ll404.setVisibility(View.VISIBLE);
    }

    public final void initView() {
        page = 1;
        presenter.getCharterList(page, pageSize);
        loadMore = true;

        adapter = new LicenseCharterAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLicense.setLayoutManager(linearLayoutManager);
        rvLicense.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        initRefresh();
        initView();
    }

    public void goBack() {
        startSlideActivity();
    }

    /**
     * Restarts at page 1 with loadMore false. This is the only path that passes false to the
     * adapter.
     */
    public void onReload() {
        page = 1;
        loadMore = false;
        presenter.getCharterList(page, pageSize);
    }

    public void goApply() {
        // Opens the application form with the type key licensePlate and code 210000, the same code
        // that makes the charter row visible on the menu screen.
        CertificateNavigator.openAskFor(this, "licensePlate", 210000);
    }
}
