/*
 * Lists licences of one type key taken from the launching intent, showing one section of the
 * server response chosen by a numeric title code. initView reads License_type and
 * License_type_title, looks up display data in LicenseTypeManager.typeMap, sends the first request
 * and builds the adapter. After that, the load-more listener, showList and showError share page,
 * total and loadMore. onResume reinstalls the listener and restarts at page 1 each time the screen
 * comes back.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.basemodule.view.list.MaterialRefreshLayout;
import com.cyrelio.basemodule.view.list.MaterialRefreshListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseOtherResponse;

import app.config.AppSettings;
import app.license.show.LicenseOtherListPresenter;
import app.car.adapter.LicenseOtherAdapter;
import app.view.license.LicenseOtherListView;
import app.certificate.CertificateNavigator;
import app.license.show.LicenseTypeManager;
import app.base.BaseActivity;
import app.statusbar.StatusBarUtils;

import java.util.List;

public class LicenseOtherListActivity extends BaseActivity<LicenseOtherListPresenter> implements LicenseOtherListView {
    public TextView title;
    public TextView tvApply;
    public RecyclerView rvLicense;
    public MaterialRefreshLayout refreshLayout;

    public LicenseOtherAdapter adapter;
    public int page = 1;
    public int pageSize = 10;
    public int total;
    /**
     * Chooses both the response section shown (4, 5, 6 or 51) and the title prefix. Any other
     * value shows no rows.
     */
    public int titleType;
    public String typeKey;
    public LicenseTypeMode typeMode;
    public boolean loadMore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_other_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);

        presenter = new LicenseOtherListPresenter();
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
                if (page * pageSize < total) {
                    page++;
                    loadMore = true;
                    // Always requests with "all". The section actually shown is picked locally in
                    // showList from titleType.
                    presenter.getLicenseList(typeKey, page, pageSize, "all");
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void showList(LicenseOtherResponse response) {
        if (response != null) {

            List<LicenseOtherBean> otherBeanList = null;
            // Each case reads its own section. page is overwritten with the server's page number,
            // so the next load-more continues from the page that was actually returned.
            switch (titleType) {
                case 4:
                    LicenseOtherResponse.GrantedBean grantedBean = response.getGranted();
                    if (grantedBean != null && grantedBean.getDataset() != null && grantedBean.getDataset().size() > 0) {
                        otherBeanList = grantedBean.getDataset();
                        total = grantedBean.getTotal();
                        page = grantedBean.getPage();
                    }
                    break;
                case 5:
                    LicenseOtherResponse.MineBean mineBean = response.getMine();
                    if (mineBean != null && mineBean.getDataset() != null && mineBean.getDataset().size() > 0) {
                        otherBeanList = mineBean.getDataset();
                        total = mineBean.getTotal();
                        page = mineBean.getPage();
                    }
                    break;
                case 6:
                    LicenseOtherResponse.ManagerBean managerBean = response.getManager();
                    if (managerBean != null && managerBean.getDataset() != null && managerBean.getDataset().size() > 0) {
                        otherBeanList = managerBean.getDataset();
                        total = managerBean.getTotal();
                        page = managerBean.getPage();
                    }
                    break;
                case 51:
                    LicenseOtherResponse.MineCancelledBean cancelledBean = response.getMineCancelled();
                    if (cancelledBean != null && cancelledBean.getDataset() != null && cancelledBean.getDataset().size() > 0) {
                        otherBeanList = cancelledBean.getDataset();
                        total = cancelledBean.getTotal();
                        page = cancelledBean.getPage();
                    }
                    break;

            }
            // A missing or empty section leaves the adapter, total and page unchanged, so the list
            // keeps its previous rows.
            if (otherBeanList != null && otherBeanList.size() > 0){
                adapter.setData(otherBeanList, loadMore);
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void showError(String error) {
        // A load-more increments page before its request, so a failure steps page back. Failing on
        // page 3 returns to 2, and the next pull asks for 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    public final void initView() {
        page = 1;
        Bundle bundle = getIntent().getExtras();
        // Without extras, nothing is requested and no adapter is built.
        if (bundle == null) return;

        titleType = bundle.getInt("License_type_title");
        typeKey = bundle.getString("License_type");
        // The key must be present in typeMap, because the next lines read its title without a null
        // check.
        typeMode = LicenseTypeManager.typeMap.get(typeKey);

        String titlePrefix = getTitlePrefix(titleType);
        title.setText(typeMode.getTitle());
        String titleSuffix = typeMode.getTitle();
        presenter.getLicenseList(typeKey, page, pageSize, "all");
        loadMore = true;

        // The adapter receives the full heading. For example, titleType 5 puts 我的 in front of the
        // type's title.
        adapter = new LicenseOtherAdapter(this, typeKey, titleType, titlePrefix + titleSuffix);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvLicense.setLayoutManager(linearLayoutManager);
        rvLicense.setAdapter(adapter);
    }

    /**
     * Maps the same codes as showList to a heading prefix. Codes not listed get no prefix.
     */
    public final String getTitlePrefix(int type) {
        String title = "";
        switch (type) {
            case 4:
                title = "委托的";
                break;
            case 5:
                title = "我的";
                break;
            case 6:
                title = "我管理的";
                break;
            case 51:
                title = "注销的";
                break;
        }
       return title;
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

    public void goApply() {
        // Unlike the charter list, this opens the form with the current province code rather than
        // a fixed code.
        CertificateNavigator.openAskFor(this, typeKey, AppSettings.getCurrentProvince().getCode());
    }
}
