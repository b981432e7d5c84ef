/*
 * Shows a paged list of licenses for one license type and one ownership category, both read from
 * the starting intent's extras. Each onResume re-arms the refresh layout, resets page to 1, and
 * calls initView, which sets the title, asks the presenter for the first page of the matching
 * list, and installs a new adapter. The presenter answers through showLicenseVerified, which picks
 * the granted, mine or manager section by titleType and then updates total, page and the adapter;
 * showVerifyError only rolls page back. The static accessors at the end let outside classes, such
 * as the refresh listener that is given this activity, read and change page, loading and total and
 * reach the presenter.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseApplyJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.apply.LicenseBusinessOwnerActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.statusbar.StatusBarUtils;
import app.license.presenter2.LicenseListPresenter;
import app.car.adapter.LicenseAdapter;
import app.car.listener.DangerRoadLicenseRefreshListener;
import license.show.view.LicenseResultView;
import app.navigation.ActivityNavigator;

import java.util.List;

/**
 * @Description: 危化品运输许可证列表
 */
public class DangerRoadLicenseListActivity extends BaseActivity<LicenseListPresenter> implements LicenseResultView {

    public TextView title;
    public TextView tvApply;
    public RecyclerView rvLicense;
    public MaterialRefreshLayout refreshLayout;

    public LicenseAdapter adapter;
    /**
     * Pages start at 1 and hold 10 items; loading is passed to adapter.setData, and total and page
     * are overwritten from each non-empty response.
     */
    public int page = 1;
    public int pageSize = 10;
    public boolean loading;
    public int total;
    public int licenseType;
    public int titleType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);

        // The presenter is attached here, before onResume makes the first request, so the response
        // can be delivered back to this view.
        presenter = new LicenseListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, coming back from another screen reloads page 1 and
        // replaces the adapter.
        initRefresh();
        page = 1;
        initView();
    }

    public final void initRefresh() {
        // Load-more is on and pull-to-refresh is off, so further data arrives only by paging down.
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(false);
        refreshLayout.setMaterialRefreshListener(new DangerRoadLicenseRefreshListener(DangerRoadLicenseListActivity.this));
    }

    public final void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key makes Bundle.getInt return 0, which matches no case below: no request
            // is sent, yet an adapter is still built with an empty category suffix.
            licenseType = bundle.getInt("License_type");
            titleType = bundle.getInt("License_type_title");
            StringBuilder categoryBuilder = new StringBuilder();
            categoryBuilder.append(getTabLabel(titleType));
            // For example, licenseType 2 with titleType 5 gives the label 我的 followed by the
            // business license string, and calls loadBusinessList(1, 10, "all").
            switch (licenseType) {
                case 1: // 从业
                    title.setText(getResources().getString(R.string.license_job));
                    categoryBuilder.append(getResources().getString(R.string.license_job));
                    presenter.loadJobList(page, pageSize, "all");
                    break;
                case 2: // 经营
                    title.setText(getResources().getString(R.string.license_business));
                    categoryBuilder.append(getResources().getString(R.string.license_business));
                    presenter.loadBusinessList(page, pageSize, "all");
                    break;
                case 3: // 运输
                    title.setText(getResources().getString(R.string.license_road));
                    categoryBuilder.append(getResources().getString(R.string.license_road));
                    presenter.loadRoadList(page, pageSize, "all");
                    break;
                // Type 7 requests the same business list as type 2, but it relabels the apply
                // button and uses the business owner title and category strings.
                case 7: // 申领
                    tvApply.setText("其他业户");
                    title.setText(getResources().getString(R.string.license_apply_road_business_owner_title));
                    categoryBuilder.append(getResources().getString(R.string.license_apply_road_business_owner));
                    presenter.loadBusinessList(page, pageSize, "all");
                    break;
            }
            loading = true;
            adapter = new LicenseAdapter(DangerRoadLicenseListActivity.this, licenseType, titleType, categoryBuilder.toString());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvLicense.setLayoutManager(linearLayoutManager);
            rvLicense.setAdapter(adapter);
        }
    }

    /**
     * Maps titleType 4, 5 and 6 to the entrusted, mine and managed label prefixes; any other value
     * gives an empty prefix.
     */
    public final String getTabLabel(int titleType) {
        String categoryLabel = "";
        switch (titleType) {
            case 4: {
                categoryLabel = "委托的";
                break;
            }
            case 5: {
                categoryLabel = "我的";
                break;
            }
            case 6: {
                categoryLabel = "我管理的";
                break;
            }
        }
        return categoryLabel;
    }

    @Override
    public void showLicenseVerified(LicenseResponse licenseResponse) {
        // dataSets stays null when the response or its section is null or empty, or when titleType
        // is not 4 to 6; in that case total, page and the adapter are left untouched, so the list
        // already on screen stays.
        List<LicenseDatasetBean> dataSets = null;
        if (licenseResponse != null) {
            switch (titleType) {
                case 4: {// 委托
                    LicenseResponse.GrantedBean granted = licenseResponse.getGranted();
                    if (granted != null) {
                        if (granted.getDataset() != null && granted.getDataset().size() > 0) {
                            dataSets = granted.getDataset();
                            total = granted.getTotal();
                            page = granted.getPage();
                        }
                    }
                    break;
                }
                case 5: {// 属于自己的
                    LicenseResponse.MineBean mine = licenseResponse.getMine();
                    if (mine != null) {
                        if (mine.getDataset() != null && mine.getDataset().size() > 0) {
                            dataSets = mine.getDataset();
                            total = mine.getTotal();
                            page = mine.getPage();
                        }
                    }
                    break;
                }
                case 6: {// 管理者
                    LicenseResponse.ManagerBean manager = licenseResponse.getManager();
                    if (manager != null) {
                        if (manager.getDataset() != null && manager.getDataset().size() > 0) {
                            dataSets = manager.getDataset();
                            total = manager.getTotal();
                            page = manager.getPage();
                        }
                    }
                    break;
                }
            }
            if (dataSets != null && dataSets.size() > 0) {
                adapter.setData(dataSets, loading);
            }
        }
        // Both indicators are stopped on every path, including a null response, so the spinner
        // never stays visible.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showVerifyError(String message) {
        // Steps the page counter back by one after a failed load but never lets it fall below 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public void goBack() {
        startSlideActivity();
    }

    /**
     * Business (2) and other-owner (7) types share the business apply screen, and any unmatched
     * type, for example 0 from a missing extra, navigates nowhere.
     */
    public void goApply() {
        Class<?> clazz = null;
        switch (licenseType) {
            case 1: // 从业
                clazz = LicenseApplyJobActivity.class;
                break;
            case 2: // 经营
            case 7: // 其他业户
                clazz = LicenseApplyBusinessActivity.class;
                break;
            case 3: // 运输
                clazz = LicenseBusinessOwnerActivity.class;
                break;
        }
        if (clazz != null) {
            ActivityNavigator.startSlideActivity(DangerRoadLicenseListActivity.this, clazz, null, true);
        }
    }

    /**
     * Static accessors give outside classes access to this activity's paging state and presenter.
     */
    public static int getPage(DangerRoadLicenseListActivity activity) {
        return activity.page;
    }

    public static int getPageSize(DangerRoadLicenseListActivity activity) {
        return activity.pageSize;
    }

    /**
     * Assigns the flag and returns the value that was just assigned.
     */
    public static boolean setLoading(DangerRoadLicenseListActivity activity, boolean loading) {
        return activity.loading = loading;
    }

    /**
     * Post-increment returns the old value: with page at 1 this returns 1 and leaves page at 2.
     */
    public static int nextPage(DangerRoadLicenseListActivity activity) {
        return activity.page++;
    }

    public static int getTotal(DangerRoadLicenseListActivity activity) {
        return activity.total;
    }

    public static int getLicenseType(DangerRoadLicenseListActivity activity) {
        return activity.licenseType;
    }

    /**
     * This getter and the two below all return the same presenter instance.
     */
    public static BasePresenter getPresenter(DangerRoadLicenseListActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter getPresenterForRefresh(DangerRoadLicenseListActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter getPresenterForLoadMore(DangerRoadLicenseListActivity activity) {
        return activity.presenter;
    }

}
