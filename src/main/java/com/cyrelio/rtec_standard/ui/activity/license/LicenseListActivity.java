/*
 * Shows one page-by-page list of licences, with the kind chosen by the intent extras
 * "License_type" and "License_type_title". On every resume, initRefreshLayout wires the load-more
 * listener and initView does three things: it resets paging, sets the heading, and asks the
 * presenter for page 1 of that kind. It also builds a new adapter whose label is typeTitle's
 * prefix followed by the kind name. The presenter answers through showLicenseVerified or
 * showVerifyError, and both stop the refresh spinners. The paging state (page, pageSize, total,
 * isRefresh) and the presenter are shared with outside helpers through the static accessors.
 */
package com.cyrelio.rtec_standard.ui.activity.license;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.statusbar.StatusBarUtils;
import app.config.AppSettings;
import app.certificate.CertificateNavigator;
import app.license.presenter2.LicenseListPresenter;
import app.license.activity.LicenseListLoadMoreListener;
import app.car.adapter.LicenseListAdapter2;
import license.show.view.LicenseResultView;
import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;

import java.util.List;

/**
 * 获取证照列表
 */
public class LicenseListActivity extends BaseActivity<LicenseListPresenter> implements LicenseResultView {

    /**
     * Starts at 1 and is reset to 1 by initView; each non-empty response overwrites it with the
     * page number the server reports.
     */
    public int page = 1;
    public int pageSize = 10;
    public int total;

    public static int getPage(LicenseListActivity licenseListActivity) {
        return licenseListActivity.page;
    }

    /**
     * Returns the value it stores, so a caller can set the flag and use it in one expression.
     */
    public static boolean setRefreshing(LicenseListActivity licenseListActivity, boolean refreshing) {
        licenseListActivity.isRefresh = refreshing;
        return refreshing;
    }

    public static int getPageSize(LicenseListActivity licenseListActivity) {
        return licenseListActivity.pageSize;
    }

    public static int getTotal(LicenseListActivity licenseListActivity) {
        return licenseListActivity.total;
    }

    public static int getLicenseType(LicenseListActivity licenseListActivity) {
        return licenseListActivity.licenseType;
    }

    /**
     * Post-increment: returns the page before the increment, e.g. page 2 returns 2 and leaves page
     * at 3.
     */
    public static int incrementPage(LicenseListActivity licenseListActivity) {
        int oldPage = licenseListActivity.page;
        licenseListActivity.page = oldPage + 1;
        return oldPage;
    }

    /**
     * This accessor, getBoundPresenter and getActivePresenter all return the same presenter field.
     */
    public static BasePresenter getPresenter(LicenseListActivity licenseListActivity) {
        return licenseListActivity.presenter;
    }

    public static BasePresenter getBoundPresenter(LicenseListActivity licenseListActivity) {
        return licenseListActivity.presenter;
    }

    public static BasePresenter getActivePresenter(LicenseListActivity licenseListActivity) {
        return licenseListActivity.presenter;
    }

    public TextView title;
    public TextView tvApply;
    public MaterialRefreshLayout refreshLayout;
    public RecyclerView rvLicense;
    public LicenseListAdapter2 adapter;
    public int licenseType;
    /**
     * Handed to the adapter with every update; initView sets it to true for the first page.
     */
    public boolean isRefresh;

    /**
     * Picks both the label prefix from typeTitle and the section of the response that
     * showLicenseVerified reads.
     */
    public int titleType;
    /**
     * Maps a title code to its label prefix: 4, 5, 6 and 51 each have a prefix, and any other code
     * gives an empty string, so the label is just the kind name.
     */
    public final String typeTitle(int type) {
        String result = "";

        switch (type) {
            case 4:
                result = "委托的";
                break;
            case 5:
                result = "我的";
                break;
            case 6:
                result = "我管理的";
                break;
            case 51:
                result = "注销的";
                break;
        }

        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar colouring is applied before the presenter exists; it does not depend on it.
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        // The presenter is created and attached here so that initView, which runs later from
        // onResume, can call it and its results reach this view.
        presenter = new LicenseListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the list is reloaded from page 1 and a new
        // adapter replaces the old one each time.
        initRefreshLayout();
        initView();
    }

    public final void initView() {
        page = 1;
        Bundle extras = getIntent().getExtras();
        // Without extras, nothing is requested and no adapter is set on the list.
        if (extras != null) {
            // Bundle.getInt gives 0 for a missing key, and 0 matches no case below, so no request
            // is sent, although the adapter is still created.
            licenseType = extras.getInt("License_type");
            titleType = extras.getInt("License_type_title");

            // Example: titleType 5 with licenseType 3 gives "我的" followed by the road licence
            // string.
            var sb = new StringBuilder();
            sb.append(typeTitle(titleType));

            switch (licenseType) {
                case 3:
                    title.setText(getResources().getString(R.string.license_road));
                    sb.append(getResources().getString(R.string.license_road));
                    presenter.loadRoadList(page, pageSize, "all");
                    break;
                case 1:
                    title.setText(getResources().getString(R.string.license_job));
                    sb.append(getResources().getString(R.string.license_job));
                    presenter.loadJobList(page, pageSize, "all");
                    break;
                // Kind 7 loads the same business list as kind 2, but it also relabels the apply
                // button and uses its own heading and label strings.
                case 7:
                    tvApply.setText("其他业户");
                    title.setText(getResources().getString(R.string.license_apply_road_business_owner_title));
                    sb.append(getResources().getString(R.string.license_apply_road_business_owner));
                    presenter.loadBusinessList(page, pageSize, "all");
                    break;
                case 2:
                    title.setText(getResources().getString(R.string.license_business));
                    sb.append(getResources().getString(R.string.license_business));
                    presenter.loadBusinessList(page, pageSize, "all");
                    break;
            }
            // Marks this load as a first page before the adapter is created.
            this.isRefresh = true;
            adapter = new LicenseListAdapter2(this, licenseType, titleType, sb.toString());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvLicense.setLayoutManager(layoutManager);
            rvLicense.setAdapter(adapter);
        }
    }

    public final void initRefreshLayout() {
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(false);
        refreshLayout.setMaterialRefreshListener(new LicenseListLoadMoreListener(this));
    }

    @Override
    public void showLicenseVerified(LicenseResponse response) {
        // Stays null unless the section matching titleType has rows, so a missing or empty section
        // leaves the adapter, total and page unchanged.
        List<LicenseDatasetBean> datasets = null;
        if (response != null) {

            // Uses the same codes as typeTitle; any other titleType ignores the response, and only
            // the spinners are stopped.
            switch (titleType){
                case 5:
                    LicenseResponse.MineBean mineBean = response.getMine();
                    if (mineBean != null && mineBean.getDataset() != null && mineBean.getDataset().size() > 0) {
                        datasets = mineBean.getDataset();
                        this.total = mineBean.getTotal();
                        this.page = mineBean.getPage();
                    }
                    break;
                case 4:
                    LicenseResponse.GrantedBean grantedBean = response.getGranted();
                    if (grantedBean != null && grantedBean.getDataset() != null && grantedBean.getDataset().size() > 0) {
                        datasets = grantedBean.getDataset();
                        this.total = grantedBean.getTotal();
                        this.page = grantedBean.getPage();
                    }
                    break;
                case 6:
                    LicenseResponse.ManagerBean managerBean = response.getManager();
                    if (managerBean != null && managerBean.getDataset() != null && managerBean.getDataset().size() > 0) {
                        datasets = managerBean.getDataset();
                        this.total = managerBean.getTotal();
                        this.page = managerBean.getPage();
                    }
                    break;
                case 51:
                    LicenseResponse.MineCancelledBean mineCancelledBean = response.getMineCancelled();
                    if (mineCancelledBean != null && mineCancelledBean.getDataset() != null && mineCancelledBean.getDataset().size() > 0) {
                        datasets = mineCancelledBean.getDataset();
                        this.total = mineCancelledBean.getTotal();
                        this.page = mineCancelledBean.getPage();
                    }
                    break;
            }
            if (datasets != null && datasets.size() > 0) {
                adapter.updateData(datasets, isRefresh);
            }
        }
        // Both spinners are stopped whether or not any rows arrived, so a pull or load-more never
        // stays spinning after a reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void showVerifyError(String errorMsg) {
        // The error text is not shown; only the spinners are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    public void goApply() {
        // Opens the apply screen for the current licence kind and passes the code of the currently
        // selected province.
        CertificateNavigator.openAskFor(this, licenseType, AppSettings.getCurrentProvince().getCode());
    }

    public void goBack() {
        startSlideActivity();
    }
}
