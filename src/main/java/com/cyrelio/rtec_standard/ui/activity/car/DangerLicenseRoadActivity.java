/*
 * Shows two sections of road licences, the user's own (mine) and those granted to them, filled
 * through LicenseListPresenter. onCreate attaches the presenter, and onResume and onReload both
 * ask it to load with the same arguments. The LicenseResultView callbacks then either render both
 * sections through renderLicenses or switch to the error panel. Each section lists at most three
 * rows, and goListMy and goListAuth open DangerRoadLicenseListActivity with title type 5 and 4.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseDatasetBean;
import com.cyrelio.rtec_standard.model.license.show.response.LicenseResponse;

import app.license.presenter2.LicenseListPresenter;
import app.car.listener.LicenseDetailClickListener;
import app.car.listener.LicenseTrafficClickListener;
import license.show.view.LicenseResultView;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import java.util.List;

public class DangerLicenseRoadActivity extends BaseActivity<LicenseListPresenter> implements LicenseResultView {

    public LinearLayout llRoadMy;
    public FrameLayout flRoadTitleMy;
    public View marginTop;
    public LinearLayout llRoadAuth;
    public FrameLayout flRoadTitleAuth;

    public TextView tvMoreMy;
    public TextView tvMoreAuth;
    public ScrollView content;
    public LinearLayout llNoData;
    public LinearLayout ll404;

    /**
     * Vehicle status value that renderLicenses shows as stopped, for rows whose status is not 3.
     */
    public final int VEHICLE_STOP_STATUS = 21;
    /**
     * Sent in every load request and in every bundle this screen builds.
     */
    public final int licenseType = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_danger_license_road;
    }

    public void openLicenseList(int titleType) {
        // The bundle carries licenseType and the given title type under "License_type" and
        // "License_type_title".
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", licenseType);
        bundle.putInt("License_type_title", titleType);
        ActivityNavigator.startSlideActivity(this, DangerRoadLicenseListActivity.class, bundle, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
        // The presenter is attached here, before onResume first calls loadRoadList on it.
        presenter = new LicenseListPresenter();
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes both sections after returning from another screen;
        // renderLicenses clears old rows, so repeats do not duplicate them.
        presenter.loadRoadList(1, licenseType, "all");
    }

    @Override
    public void showLicenseVerified(LicenseResponse response) {
        // Hiding the error panel first clears it when a failed load is followed by a successful
        // reload.
        ll404.setVisibility(View.GONE);
        renderLicenses(response);
    }

    public final void renderLicenses(LicenseResponse response) {
        LicenseResponse.MineBean mine = response.getMine();
        LicenseResponse.GrantedBean granted = response.getGranted();
        // Empty only when both sections are null, have no dataset or have an empty one; a single
        // non-empty section is enough to show the content.
        boolean isEmpty = (mine == null || mine.getDataset() == null || mine.getDataset().size() <= 0)
                && (granted == null || granted.getDataset() == null || granted.getDataset().size() <= 0);
        if (isEmpty) {
            llNoData.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
            // One bundle holding licenseType is shared by every row's click listener in both
            // sections.
            Bundle bundle = new Bundle();
            bundle.putInt("License_type", licenseType);

            if (mine != null && mine.getDataset() != null && mine.getDataset().size() > 0) {
                llRoadMy.setVisibility(View.VISIBLE);
                flRoadTitleMy.setVisibility(View.VISIBLE);
                List<LicenseDatasetBean> mList = mine.getDataset();
                // The row count comes from getTotal, not the dataset size: a total below 4 shows
                // that many rows with the more link INVISIBLE (still taking space), otherwise 3
                // rows and the link shown. E.g. total 5 gives 3 rows, total 2 gives 2. The dataset
                // must hold at least that many entries or get(i) throws IndexOutOfBoundsException.
                int num = mine.getTotal();
                boolean isLess = num < 4;
                if (isLess) {
                    tvMoreMy.setVisibility(View.INVISIBLE);
                } else {
                    num = 3;
                    tvMoreMy.setVisibility(View.VISIBLE);
                }
                // Clearing first keeps repeated loads from stacking rows.
                llRoadMy.removeAllViews();
                for (int i = 0; i < num; i++) {
                    View view3 = LayoutInflater.from(llRoadMy.getContext()).inflate(R.layout.item_license_road, llRoadMy, false);
                    ((TextView) view3.findViewById(R.id.tv_name)).setText(mList.get(i).getName());
                    ((TextView) view3.findViewById(R.id.tv_id)).setText("车牌号：" + mList.get(i).getBusinessId());
                    ImageView llStatus = view3.findViewById(R.id.ll_item_road_status);
                    ImageView ivName = view3.findViewById(R.id.iv_name);
                    LinearLayout llDetail = view3.findViewById(R.id.ll_license_list_item);
                    // Status 3 rows get the gray background with the logout badge; otherwise a
                    // vehicle status of 21 gives the gray background with the stop badge. The
                    // second test excludes status 3, so at most one applies, and other rows keep
                    // the item layout's own look.
                    if (mList.get(i).getStatus() == 3) {
                        llDetail.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                        llStatus.setVisibility(View.VISIBLE);
                        llStatus.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                        ivName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                    }
                    if (mList.get(i).getStatus() != 3 && mList.get(i).getVehicleStatus() == VEHICLE_STOP_STATUS) {
                        llDetail.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                        llStatus.setVisibility(View.VISIBLE);
                        llStatus.setImageDrawable(getDrawable(R.drawable.license_item_road_stop));
                        ivName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                    }
                    // The listener receives the list, this row's index and the shared bundle.
                    view3.setOnClickListener(new LicenseTrafficClickListener(this, mList, i, bundle));
                    llRoadMy.addView(view3);
                }
            } else {
                llRoadMy.setVisibility(View.GONE);
                flRoadTitleMy.setVisibility(View.GONE);
            }

            if (granted != null && granted.getDataset() != null && granted.getDataset().size() > 0) {
                llRoadAuth.setVisibility(View.VISIBLE);
                flRoadTitleAuth.setVisibility(View.VISIBLE);
                // The spacer shows only when the mine section is hidden, which depends on the mine
                // section being handled above first.
                if (flRoadTitleMy.getVisibility() == View.GONE) {
                    marginTop.setVisibility(View.VISIBLE);
                } else {
                    marginTop.setVisibility(View.GONE);
                }

                List<LicenseDatasetBean> mList = granted.getDataset();
                // Same count rule as the mine section: a total of 4 or more shows 3 rows and the
                // more link.
                int num = granted.getTotal();
                boolean isLess = num < 4;
                if (isLess) {
                    tvMoreAuth.setVisibility(View.INVISIBLE);
                } else {
                    num = 3;
                    tvMoreAuth.setVisibility(View.VISIBLE);
                }
                llRoadAuth.removeAllViews();
                for (int i = 0; i < num; i++) {
                    // Granted rows use their own item layout, which also shows the matter field.
                    View view = LayoutInflater.from(llRoadAuth.getContext()).inflate(R.layout.item_license_auth_road, llRoadAuth, false);
                    ((TextView) view.findViewById(R.id.tv_name)).setText(mList.get(i).getName());
                    ((TextView) view.findViewById(R.id.tv_id)).setText("车牌号：" + mList.get(i).getBusinessId());
                    ((TextView) view.findViewById(R.id.tv_auth_matter)).setText("委托事项：" + mList.get(i).getMatter());
                    ImageView llStatus = view.findViewById(R.id.ll_item_road_status);
                    ImageView ivName = view.findViewById(R.id.iv_name);
                    LinearLayout llDetail = view.findViewById(R.id.ll_license_list_item);
                    // Same status styling as the mine rows.
                    if (mList.get(i).getStatus() == 3) {
                        llDetail.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                        llStatus.setVisibility(View.VISIBLE);
                        llStatus.setImageDrawable(getDrawable(R.drawable.license_item_road_logout));
                        ivName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                    }
                    if (mList.get(i).getStatus() != 3 && mList.get(i).getVehicleStatus() == VEHICLE_STOP_STATUS) {
                        llDetail.setBackground(getDrawable(R.drawable.bg_license_list_road_gray));
                        llStatus.setVisibility(View.VISIBLE);
                        llStatus.setImageDrawable(getDrawable(R.drawable.license_item_road_stop));
                        ivName.setImageDrawable(getDrawable(R.drawable.license_list_road_gray_icon));
                    }
                    // Granted rows use LicenseDetailClickListener while mine rows use
                    // LicenseTrafficClickListener; both get the list, the index and the shared
                    // bundle.
                    view.setOnClickListener(new LicenseDetailClickListener(this, mList, i, bundle));
                    llRoadAuth.addView(view);
                }
            } else {
                llRoadAuth.setVisibility(View.GONE);
                flRoadTitleAuth.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showVerifyError(String msg) {
        showToast(msg);
        // Only the content and error panels change; llNoData keeps whatever renderLicenses last
        // set.
        content.setVisibility(View.GONE);
        ll404.setVisibility(View.VISIBLE);
    }

    public void goBack() {
        // Delegates to BaseActivity's startSlideActivity with no arguments.
        startSlideActivity();
    }

    public void onReload() {
        // Same request as onResume.
        presenter.loadRoadList(1, licenseType, "all");
    }

    public void goListAuth() {
        openLicenseList(4);
    }

    public void goListMy() {
        openLicenseList(5);
    }
}
