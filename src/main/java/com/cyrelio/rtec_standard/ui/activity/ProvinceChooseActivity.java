/*
 * Lists supported provinces in a three-column grid and lets the user pick one, in one of two modes
 * chosen by the "is_verify" extra. In verify mode every exit path hands a province back to the
 * caller as a RESULT_OK intent under "select_province". Otherwise a pick is saved through
 * AppSettings as the current province and the screen closes. onCreate attaches the presenter,
 * reads the mode, sets up views, then asks the presenter to load provinces, which come back
 * through showProvinces or showError. initView dereferences the view fields, so they must already
 * be bound when onCreate reaches it.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.car.adapter.ProvinceAdapter;
import app.config.AppSettings;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import mvp.views.ProvinceView;
import presenter.SupportProvincePresenter;

import java.util.List;

public class ProvinceChooseActivity extends BaseActivity<SupportProvincePresenter> implements ProvinceView,
        ProvinceAdapter.OnProvinceSelectedListener {


    public RelativeLayout mLayoutTitle;

    public AppCompatImageView mIvCancel;

    public LinearLayout mLlCurrentProvince;

    public TextView mTvCurrentProvince;

    public RecyclerView mRvProvinceSupport;

    public ProvinceAdapter adapter;
    /**
     * Read once in onCreate; decides whether back, the current-province row and a grid pick return
     * a result or save and finish.
     */
    public boolean verifyMode = false;

    /**
     * Province shown in the header and returned on back in verify mode; it stays null there when
     * neither the caller nor AppSettings supplies one.
     */
    public ProvinceSupport currentProvince;

    @Override
    public int getLayoutId() {
        return R.layout.activity_province_choose;
    }

    @Override
    public void onBackPressed() {
        onClickBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must be attached before loadProvinces, because its results arrive through
        // this view's showProvinces and showError.
        presenter = new SupportProvincePresenter();
        presenter.attachView(this);

        verifyMode = getIntent().getBooleanExtra("is_verify", false);
        initView();
        loadProvinces();
    }

    public final void initView() {
        adjustTitleBar();

        if (verifyMode) {
            // Verify mode prefers the province passed by the caller and falls back to the saved
            // current province.
            ProvinceSupport selectedProvince = getIntent().getParcelableExtra("select_province");
            if (selectedProvince != null) {
                mTvCurrentProvince.setText(selectedProvince.getName());
            } else {
                selectedProvince = AppSettings.getCurrentProvince();
            }
            currentProvince = selectedProvince;
            if (currentProvince != null) {
                mTvCurrentProvince.setText(currentProvince.getName());
            }
        } else {
            // Seeds the saved province from "province_default_trans" only when nothing is saved
            // yet, so an existing choice is never overwritten here.
            if (AppSettings.getCurrentProvince() == null) {
                ProvinceSupport defaultProvince = getIntent().getParcelableExtra("province_default_trans");
                AppSettings.setCurrentProvince(defaultProvince);
            }
            mTvCurrentProvince.setText(AppSettings.getCurrentProvince().getName());
        }

        // Three provinces per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvProvinceSupport.setLayoutManager(gridLayoutManager);
        adapter = new ProvinceAdapter(getContext(), this);
        mRvProvinceSupport.setAdapter(adapter);
        // Cancel finishes without setting any result, unlike back in verify mode, which returns
        // currentProvince.
        mIvCancel.setOnClickListener(v -> finish());
    }

    public final void loadProvinces() {
        presenter.loadSupportProvinces();
    }

    /**
     * Also reached from onBackPressed, so the system back key follows the same mode rules as the
     * back icon.
     */
    public void onClickBack() {
        if (verifyMode) {
            returnResult(currentProvince);
        } else {
            finish();
        }
    }

    public void onClickCurrentProvince() {
        if (verifyMode) {
            returnResult(currentProvince);
        } else {
            finish();
        }
    }

    @Override
    public void onProvinceSelected(ProvinceSupport province) {
        // A verify-mode pick is returned to the caller without touching the saved AppSettings
        // province.
        if (verifyMode) {
            returnResult(province);
        } else {
            AppSettings.setCurrentProvince(province);
            currentProvince = province;
            finish();
        }
    }

    public final void returnResult(ProvinceSupport selectedProvince) {
        Intent intent = new Intent();
        // With a null province the result is still RESULT_OK, but the intent carries no
        // "select_province" extra.
        if (selectedProvince != null) {
            intent.putExtra("select_province", selectedProvince);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showProvinces(List<ProvinceSupport> provinces) {
        hideLoading();
        // A null or empty list only shows a toast; the adapter keeps whatever it held before.
        if (provinces != null && provinces.size() > 0) {
            adapter.setProvinces(provinces);
        } else {
            showToast("暂无支持省份");
        }
    }

    @Override
    public void showError(String title) {
        hideLoading();
        showToast(title);
    }

    /**
     * Extends the title bar under the status bar: the height grows by the status bar height and
     * the top padding matches it. For example, a 48 px bar with a 24 px status bar becomes 72 px
     * with 24 px top padding. The cast requires the title's parent to be a LinearLayout.
     */
    public final void adjustTitleBar() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }
}
