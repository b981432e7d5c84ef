/*
 * Runs a service screen with a code scanner, three license-verification entries and a list of the
 * user's bound vehicles. onCreate attaches a new CarPresenter, initData wires the click handlers
 * and the RecyclerView, and every onResume reloads the vehicle list through loadCarList. The
 * outcome arrives through the BindCarView callbacks showCarList and showCarListError. The scanner
 * needs the camera permission, which is requested on demand and handled in
 * onRequestPermissionsResult.
 */
package com.cyrelio.rtec_standard.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.navigation.ActivityNavigator;
import app.base.BaseFragment;
import app.util.ToastUtils;
import app.car.CarPresenter;
import app.car.adapter.CarServiceAdapter;
import bindcar.view.BindCarView;
import app.certificate.AppUtil;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.license.verify.LicenseVerifyActivity;
import com.cyrelio.rtec_standard.ui.activity.license.verify.ZbarScanActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import java.util.List;

public class ServiceFragment extends BaseFragment<CarPresenter> implements BindCarView, View.OnClickListener {
    public LinearLayout mLayoutTitle;
    public LinearLayout llCodeScan;
    public LinearLayout llJobCard;
    public LinearLayout llRoadCard;
    public LinearLayout llBusinessCard;
    public LinearLayout llCarList;
    public LinearLayout llEmpty;
    public RecyclerView rvServiceCar;
    public CarServiceAdapter adapter;

    // 扫码的时候需要的camera权限
    public static String[] cameraPermissions = {Manifest.permission.CAMERA};
    /**
     * Tags the camera request so onRequestPermissionsResult can recognise its answer; results with
     * any other code are ignored there.
     */
    public final int cameraRequestCode = 101;
    public MainActivity mainActivity;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    /**
     * Starts LicenseVerifyActivity with the given number under the key "License_type"; onClick
     * passes 1 for the job card, 2 for the business card and 3 for the road card.
     */
    public final void openLicenseVerify(int licenseName) {
        Bundle bundle = new Bundle();
        bundle.putInt("License_type", licenseName);
        ActivityNavigator.startSlideActivity(getActivity(), LicenseVerifyActivity.class, bundle, false);
    }

    @Override
    public void initData() {
        adjustTitlePadding();
        llCodeScan.setOnClickListener(this);
        llJobCard.setOnClickListener(this);
        llRoadCard.setOnClickListener(this);
        llBusinessCard.setOnClickListener(this);
        llEmpty.setOnClickListener(this);
        // The cast requires the host activity to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        adapter = new CarServiceAdapter((AppCompatActivity) getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvServiceCar.setLayoutManager(layoutManager);
        rvServiceCar.setAdapter(adapter);
    }

    /**
     * Each call shows exactly one of the two containers: true shows the list and hides the
     * placeholder, false does the reverse.
     */
    public final void setCarListVisible(boolean display) {
        if (display) {
            llCarList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            llCarList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    public final void loadCarList() {
        // Without a login no request is made and the placeholder is shown at once, so tapping it
        // leads to LoginActivity.
        if (AppUtil.isLoggedIn())
            presenter.loadBindCarList();
        else setCarListVisible(false);
    }

    public final void adjustTitlePadding() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        // The title grows by the status bar height and gets the same top padding, so its content
        // keeps its height below the status bar; a 48 px title with a 24 px status bar becomes 72
        // px with 24 px padding.
        layoutParams.height += getStatusBarHeight();
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    @Override
    public void showCarListError(String str) {
        ToastUtils.showToast(getActivity(), str);
    }

    @Override
    public String getScreenName() {
        return "service_page";
    }

    @Override
    public void showCarList(List<BindCarResponse> bindCarList) {
        boolean yes = false;
        // The list must not be null. An empty list leaves the adapter untouched and shows the
        // placeholder; three cars go to the adapter and the list is shown.
        if (bindCarList.size() > 0) {
            yes = true;
            adapter.setCars(bindCarList);
        }
        setCarListVisible(yes);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_code_scan:
                // Each branch logs its tracking event before acting, so a tap is recorded even
                // when the permission is refused.
                CyrelioDataAPI.sharedInstance().track("service_page", "click_scan");
                // With the permission already granted the scanner opens at once; otherwise it
                // opens later from onRequestPermissionsResult if the user grants it.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    ActivityNavigator.startSlideActivity(getActivity(), ZbarScanActivity.class, null, false);
                } else
                    requestPermissions(cameraPermissions, cameraRequestCode);
                break;
            case R.id.ll_business_card:
                CyrelioDataAPI.sharedInstance().track("service_page", "click_business");
                openLicenseVerify(2);
                break;
            case R.id.ll_job_card:
                CyrelioDataAPI.sharedInstance().track("service_page", "click_qualification");
                openLicenseVerify(1);
                break;
            case R.id.ll_road_card:
                CyrelioDataAPI.sharedInstance().track("service_page", "click_transport");
                openLicenseVerify(3);
                break;
            case R.id.ll_empty:
                CyrelioDataAPI.sharedInstance().track("service_page", "click_add_truck");
                if(AppUtil.isLoggedIn())
                    ActivityNavigator.startSlideActivity(getActivity(),AddCarActivity.class,null,false);
                else ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class,null,false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onResume calls it through loadCarList.
        presenter = new CarPresenter();
        presenter.attachView(this);
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraRequestCode) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // first; only the first entry matters because only the camera was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ActivityNavigator.startSlideActivity(getActivity(), ZbarScanActivity.class, null, false);
            } else showToast("无法获得必要的权限！");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means returning from AddCarActivity or LoginActivity refreshes
        // both the list and the login check.
        loadCarList();
    }
}
