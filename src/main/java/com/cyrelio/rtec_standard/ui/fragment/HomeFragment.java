package com.cyrelio.rtec_standard.ui.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.basemodule.view.banner.Banner;
import com.cyrelio.basemodule.view.banner.loader.DefaultImageLoader;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.BannerResponse;
import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;
import com.cyrelio.rtec_standard.model.home.response.HomeTitleResponse;
import com.cyrelio.rtec_standard.ui.activity.MainActivity;
import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.rtec_standard.ui.activity.certification.UpLoadIdCardActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassObtainActivity;
import com.cyrelio.rtec_standard.ui.activity.license.LicenseMsgActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseBusinessActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseJobActivity;
import com.cyrelio.rtec_standard.ui.activity.license.show.LicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.license.verify.ZbarScanActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import app.base.BaseApplication;
import app.base.BaseFragment;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.util.ScreenUtils;
import app.config.AppSettings;
import app.home.presenter.HomePresenter;
import app.car.adapter.HomeConfigAdapter;
import agreement.dialog.VerticalDialog;
import app.ui.listener.BannerItemClickListener;
import app.view.home.HomeView;
import app.certificate.AppUtil;
import app.dialog.RoundOutlineProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen fragment. Its view fields are filled by HomeFragment_ViewBinding and set back to
 * null on unbind, so they are only usable while the view is bound.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    public static String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    public TextView mTvProvinceName;
    public FrameLayout mLayoutTitle;
    public RecyclerView rvHomeConfig;
    public TextView tvTitle;
    public Banner banner;
    public ImageView ivMsgUnread;
    public final String TAG = "homeFragment";
    public MainActivity mainActivity;

    public final int REQUEST_CAMERA_PERMISSION = 101;

    /**
     * Seeds the current province with the latest one before the chooser opens, so the chooser
     * never starts from a null province.
     */
    public void chooseProvinceClick() {
        if (AppSettings.getCurrentProvince() == null) {
            AppSettings.setCurrentProvince(AppUtil.hunanProvince());
        }
        mainActivity.openProvinceChooser();
    }

    public void onPassApplyClick() {
        Bundle bundle = new Bundle();
        bundle.putString("my_progress_type", "FINISHED");
        ActivityNavigator.startSlideActivity(getActivity(), PassApplyActivity.class, bundle, false);
    }

    public void onPassObtainClick() {
        Bundle bundle = new Bundle();
        bundle.putString("my_progress_type", "FINISHED");
        ActivityNavigator.startSlideActivity(getActivity(), PassObtainActivity.class, bundle, false);
    }

    public void onNoticeClick() {
        if (AppUtil.isLoggedIn()) {
            ActivityNavigator.startSlideActivity(getActivity(), LicenseMsgActivity.class, null, false);
        } else {
            ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, false);
        }
    }

    /**
     * With camera access the scanner opens at once. Otherwise the scanner opens later from
     * onRequestPermissionsResult, keyed on REQUEST_CAMERA_PERMISSION.
     */
    public void onScanClick() {
        CyrelioDataAPI.sharedInstance().track("homepage", "click_scan");
        final int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            ActivityNavigator.startSlideActivity(getActivity(), ZbarScanActivity.class, null, false);
        } else {
            // Requested on the fragment rather than the activity, so the result comes back to this
            // fragment's onRequestPermissionsResult.
            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
        }
    }

    public void onTrafficViolationClick() {
        CyrelioDataAPI.sharedInstance().track("homepage", "click_violation");
        ActivityNavigator.startSlideActivity(getActivity(), TrafficViolationActivity.class, null, false);
    }

    public void onNavigationClick() {
        CyrelioDataAPI.sharedInstance().track("homepage", "click_navigation");

        if (AppUtil.isLoggedIn()) {
            ActivityNavigator.startSlideActivity(getActivity(), AMapSearchActivity.class, null, false);
        } else {
            ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, false);
        }

    }

    public void onLicenseRoadClick() {
        CyrelioDataAPI.sharedInstance().track("homepage", "click_transport");
        if (AppUtil.isLoggedIn()) {
            ActivityNavigator.startSlideActivity(getActivity(), LicenseRoadActivity.class, null, false);
        } else {
            ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, false);
        }
    }

    public void onLicenseBusinessClick() {
        CyrelioDataAPI.sharedInstance().track("homepage", "click_business");
        if (AppUtil.isLoggedIn()) {
            ActivityNavigator.startSlideActivity(getActivity(), LicenseBusinessActivity.class, null, false);
        } else {
            ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, false);
        }
    }

    public void onLicenseJobClick() {
        CyrelioDataAPI.sharedInstance().track("homepage", "click_qualification");
        if (AppUtil.isLoggedIn()) {
            ActivityNavigator.startSlideActivity(getActivity(), LicenseJobActivity.class, null, false);
        } else {
            ActivityNavigator.startSlideActivity(getActivity(), LoginActivity.class, null, false);
        }
    }

    @Override
    public void initData() {
        adjustTitleLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * 调整title的layout
     */
    public final void adjustTitleLayout() {
        // The cast assumes the title's parent is a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
        int height = getStatusBarHeight();
        // Grows the title by the status bar height and pads its content below the status bar. Each
        // call adds the height again, so this must run once per view.
        lp.height += height;
        mLayoutTitle.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * 新登录用户，实名认证弹框
     */
    public final void showRealNameDialog() {
        PreferenceHelper sp = PreferenceHelper.forContext(BaseApplication.getInstance());
        String realNameStatus = sp.getStringOrEmpty("REAL_NAME_STATUS");

        String firstLogin = sp.getStringOrEmpty("FIRST_LOGIN");
        if (!TextUtils.isEmpty(firstLogin)) {
            if (!"1".equals(realNameStatus)) {
                // The flag is cleared before the dialog shows, so later onResume calls skip it
                // even if the user leaves without certifying.
                sp.putString("FIRST_LOGIN", "");
                VerticalDialog dialog = new VerticalDialog(getActivity());
                dialog.create();
                // Back and outside touches cannot dismiss it.
                dialog.setCancelable(false);
                dialog.setCertListener(v -> {
                    ActivityNavigator.startSlideActivity(getActivity(), UpLoadIdCardActivity.class, null, false);
                    dialog.dismiss();
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Config and title are fetched only once a province is chosen. Without one, only the
        // latest province's name is shown.
        if (AppSettings.getCurrentProvince() != null) {
            mTvProvinceName.setText(AppSettings.getCurrentProvince().getShortName());// 切换默认省份
            presenter.loadHomeConfig(AppSettings.getCurrentProvince().getCode());
            presenter.loadHomeTitle(AppSettings.getCurrentProvince().getCode());
        } else {
            mTvProvinceName.setText(AppUtil.hunanProvince().getShortName());
        }

        presenter.loadBanner();
        if (AppUtil.isLoggedIn()) {
            presenter.loadUnreadCount();
        }
        showRealNameDialog();
        // Sets the unread dot from the selected-province count. showIndex and showHomeWarning also
        // set this dot, and whichever runs last decides it.
        if (mainActivity.getChooseProvinceCode() > 0) {
            ivMsgUnread.setVisibility(View.VISIBLE);
        } else {
            ivMsgUnread.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before super.onCreate runs.
        presenter = new HomePresenter();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
        // The host must be MainActivity or this cast throws.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // grantResults is empty when the permission request is interrupted, so the length
            // check comes before index 0.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ActivityNavigator.startSlideActivity(getActivity(), ZbarScanActivity.class, null, false);
            } else {
                showToast("无法获得必要的权限！");
            }
        }
    }

    @Override
    public void showConfigs(List<HomeConfigResponse> data) {//数据加载、刷新完毕
        // Span count is 1–4 for 1–4 items, which puts them all on one row. 0 or 5+ items use 4
        // columns, for example 7 items give 4 columns over two rows. GridLayoutManager needs at
        // least 1 span, which is why 0 maps to 4.
        int size = data.size();
        int spanCount = size > 0 && size < 5 ? size : 4;
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        rvHomeConfig.setLayoutManager(manager);
        // A fresh adapter replaces the old one on every refresh.
        HomeConfigAdapter adapter = new HomeConfigAdapter(getActivity());
        adapter.addConfigs(data);
        rvHomeConfig.setAdapter(adapter);
    }

    @Override
    public void showIndex(Integer index) {
        // index is unboxed here, so a null value throws NullPointerException.
        if (index > 0) {
            ivMsgUnread.setVisibility(View.VISIBLE);
        } else {
            ivMsgUnread.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getScreenName() {
        return "homepage";
    }

    @Override
    public void showBanners(List<BannerResponse> items) {
        // URLs keep the order of items, so a banner position maps to the same BannerResponse in
        // the click listener.
        List<String> images = new ArrayList<>();
        for (BannerResponse item : items) {
            images.add(item.getImgUrl());
        }

        // 实现圆角
        banner.setClipToOutline(true);
        // 4dp corner radius. The outline only clips because setClipToOutline(true) is set above.
        banner.setOutlineProvider(new RoundOutlineProvider(ScreenUtils.dip2px(getContext(), 4)));

        banner.setImages(images).setImageLoader(new DefaultImageLoader())
                .setOnBannerListener(new BannerItemClickListener(this, items))
                .setIndicatorPosition(0)
                .start();
    }

    @Override
    public void showHomeWarning(String str) {
        ivMsgUnread.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showHomeError(String str) {
        tvTitle.setText(getString(R.string.app_name));
    }

    @Override
    public void showTitle(HomeTitleResponse result) {
        // A null result or an empty describe falls back to the app name.
        if (result != null && !TextUtils.isEmpty(result.getDescribe())) {
            tvTitle.setText(result.getDescribe());
        } else {
            tvTitle.setText(getString(R.string.app_name));
        }
    }
}
