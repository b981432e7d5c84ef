/*
 * Vertical list screen. onCreate pads the title bar for the status bar, shows loading and asks a
 * GovPresenter for the current province's affairs. The presenter answers through showGovAffair,
 * which fills the adapter, or through showGovAffairError, which shows a toast, and both clear the
 * loading state. HomeMoreActivity_ViewBinding fills its view fields.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.government.GovAffair;
import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;

import app.base.BaseActivity;
import app.config.AppSettings;
import app.car.adapter.GovAffairCategoryAdapter;
import app.license.presenter.GovPresenter;
import app.view.license.GovAffairView;

import java.util.ArrayList;

/**
 * 更多
 */
public class HomeMoreActivity extends BaseActivity<GovPresenter> implements GovAffairView {

    public FrameLayout mLayoutTitle;
    public RecyclerView rvMore;

    public GovAffairCategoryAdapter homeConfigAdapter;
    public ArrayList<HomeConfigResponse> configList = new ArrayList<>();

    public boolean isLoadingEnabled() {
        return false;
    }

    /**
     * 适配状态栏
     */
    public final void adjustTitlePadding() {
        // The cast needs the title's parent to be a LinearLayout. The height grows by the status
        // bar height and the top padding equals that same amount, so the content area keeps its
        // size: a 48 px bar under a 24 px status bar becomes 72 px with 24 px of top padding.
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        titleLayoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void showGovAffairError(String message) {
        hideLoading();
        showToast(message);
    }

    /**
     * 政务事项
     */
    @Override
    public void showGovAffair(GovAffair affair) {
        hideLoading();
        // A null result leaves the current list as it is; loading is hidden either way.
        if (affair != null) {
            homeConfigAdapter.setItems(affair.getBusiness());
        }
    }

    public void goBack() {
        startSlideActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTitlePadding();
        presenter = new GovPresenter();
        presenter.attachView(this);

        showLoading();
        presenter.loadGovAffair(AppSettings.getCurrentProvince().getCode());
        homeConfigAdapter = new GovAffairCategoryAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMore.setLayoutManager(layoutManager);
        rvMore.setAdapter(homeConfigAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_more;
    }
}
