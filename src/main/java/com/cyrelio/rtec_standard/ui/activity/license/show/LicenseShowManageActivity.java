/*
 * Lets the user choose which licence types are shown and saves that choice. onCreate asks the
 * presenter to load data. onSelectedTypesLoaded maps the returned codes to types, and
 * onFetchFailed falls back to three built-in types. Both then rebuild allTypes, build the two
 * grids and set the empty-state views, in that order. Saving sends the codes of the save adapter's
 * selected items to the presenter, and onSaveSuccess closes the page.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.LicenseTypeMode;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseShowManageType;

import app.statusbar.StatusBarUtils;
import app.base.BaseActivity;
import app.license.show.LicenseShowManagePresenter;
import app.license.show.click.AllItemListener;
import app.license.show.click.SaveItemListener;
import app.car.adapter.ItemTouchCallback;
import app.car.adapter.LicenseAllAdapter;
import app.car.adapter.LicenseSaveAdapter;
import app.view.license.LicenseShowManageView;
import app.license.show.LicenseTypeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: LicenseShowManageActivity
 * Description 证件展示项管理页面
 */
public class LicenseShowManageActivity extends BaseActivity<LicenseShowManagePresenter> implements LicenseShowManageView {

    @BindView(R.id.rv_save)
    public RecyclerView rvSave;
    @BindView(R.id.rv_all)
    public RecyclerView rvAll;
    @BindView(R.id.rl_save)
    public RelativeLayout rlSave;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;

    /**
     * Rebuilt by each call to initView; the click listeners are set on these new instances, not on
     * earlier ones.
     */
    public LicenseAllAdapter allAdapter;
    public LicenseSaveAdapter saveAdapter;
    public List<LicenseTypeMode> allTypes;
    /**
     * The same selectedTypes reference is handed to both adapters in initView, so it must be
     * assigned before initView runs.
     */
    public List<LicenseTypeMode> selectedTypes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_show_manage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        presenter = new LicenseShowManagePresenter();
        // The view is attached before loadData so that a result delivered to this view's callbacks
        // has a target.
        presenter.attachView(this);
        presenter.loadData();
    }

    /**
     * Rebuilds allTypes from every value in LicenseTypeManager.typeMap, in the map's key iteration
     * order; each call discards the previous list.
     */
    public final void loadAllTypes() {
        allTypes = new ArrayList<>();
        for (String key : LicenseTypeManager.typeMap.keySet()) {
            allTypes.add(LicenseTypeManager.typeMap.get(key));
        }
    }

    /**
     * Fallback used after a failed fetch: it seeds selectedTypes with three fixed types, whose
     * codes are qualification, transportation and permission. It then runs the same rebuild steps
     * as onSelectedTypesLoaded.
     */
    public final void initDefaultTypes() {
        selectedTypes = new ArrayList<>();
        selectedTypes.add(new LicenseTypeMode("从业资格证", R.drawable.ic_license_show_manage_job, R.drawable.license_list_job_icon, R.drawable.license_list_job_gray_icon, R.drawable.home_job_license_bg, "qualification"));
        selectedTypes.add(new LicenseTypeMode("道路运输证", R.drawable.ic_license_show_manage_road, R.drawable.license_list_road_icon, R.drawable.license_list_road_gray_icon, R.drawable.home_road_license_bg, "transportation"));
        selectedTypes.add(new LicenseTypeMode("经营许可证", R.drawable.ic_license_show_manage_business, R.drawable.license_list_business_icon, R.drawable.license_list_business_gray_icon, R.drawable.home_business_license_bg, "permission"));
        // Both lists must be set before initView, because initView passes them straight to the
        // adapters.
        loadAllTypes();
        initView();
        updateEmptyState();
    }

    /**
     * Builds two four-column grids with fresh adapters on every call. An ItemTouchHelper driven by
     * ItemTouchCallback is attached to the save grid only.
     */
    public final void initView() {
        GridLayoutManager saveLayoutManager = new GridLayoutManager(getContext(), 4);
        rvSave.setLayoutManager(saveLayoutManager);
        saveAdapter = new LicenseSaveAdapter(selectedTypes);
        rvSave.setAdapter(saveAdapter);
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback(saveAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(rvSave);
        GridLayoutManager allLayoutManager = new GridLayoutManager(getContext(), 4);
        rvAll.setLayoutManager(allLayoutManager);
        allAdapter = new LicenseAllAdapter(allTypes, selectedTypes);
        rvAll.setAdapter(allAdapter);
        saveAdapter.setOnItemClickListener(new SaveItemListener(this));
        allAdapter.setOnItemClickListener(new AllItemListener(this));
    }

    /**
     * Hides the save section and shows the no-data view only for a non-null, empty selection; a
     * null list takes the else branch and keeps the save section visible.
     */
    public final void updateEmptyState() {
        if (selectedTypes != null && selectedTypes.size() == 0) {
            rlSave.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            rlSave.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
    }

    /**
     * The system back key closes the page without saving.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.tv_title_go_back)
    public void goBack() {
        // The title back button goes through the base class's startSlideActivity rather than
        // finish.
        startSlideActivity();
    }

    /**
     * Sends the codes in the order of saveAdapter.getSelectedItems(), wrapped in a
     * LicenseShowManageType. An empty selection sends an empty list rather than skipping the call.
     */
    @OnClick(R.id.tv_save)
    public void onSave() {
        List<String> selectedCodes = new ArrayList<>();
        for (LicenseTypeMode item : saveAdapter.getSelectedItems()) {
            selectedCodes.add(item.getCode());
        }
        LicenseShowManageType type = new LicenseShowManageType();
        type.setList(selectedCodes);
        presenter.saveTypes(type);
    }

    @Override
    public void onSelectedTypesLoaded(List<String> selectedTypeCodes) {
        // Keeps the order of the returned codes, so the save grid shows types in their saved
        // order. selectedTypes is replaced with a new list instead of being cleared.
        List<LicenseTypeMode> selectedTypeModeList = new ArrayList<>();
        for (String code : selectedTypeCodes) {
            LicenseTypeMode mode = LicenseTypeManager.typeMap.get(code);
            selectedTypeModeList.add(mode);
        }
        selectedTypes = selectedTypeModeList;
        loadAllTypes();
        initView();
        updateEmptyState();
    }

    @Override
    public void onFetchFailed(String msg) {
        showToast(msg);
        // After the error toast, the defaults give the page a selection to edit, even though
        // nothing was loaded.
        initDefaultTypes();
    }

    @Override
    public void onSaveSuccess(String message) {
        showToast(message);
        // The page closes only after the presenter reports success; a failed save leaves it open.
        finish();
    }
}
