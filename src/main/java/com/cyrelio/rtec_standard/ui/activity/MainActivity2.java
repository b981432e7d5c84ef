/*
 * Runs the home screen: third-party SDKs start and the presenter attaches before the base
 * onCreate, then a province is resolved either from saved config or from a one-shot location fix
 * whose area code goes to the presenter, which answers through onProvinceLoaded or onError.
 * Location permissions are requested by reflection with request code 0, and that result starts
 * location or shows a settings dialog and blocks further requests. Request code 801 results open
 * the QR scan page from homeConfig, and request code 25 returns a manually chosen province.
 * Province sync, refresh and license-show reports go through the presenter mostly when the user is
 * logged in.
 */
package com.cyrelio.rtec_standard.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.home.response.CheckPullResponse;
import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.model.license.show.request.LicenseShowStatisticsRequest;
import com.cyrelio.rtec_standard.ui.activity.license.verify.ZbarScanActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.rtec_standard.widget.MainBottomBar;
import com.tencent.bugly.crashreport.CrashReport;

import app.core.common.base.AppContextProvider;
import app.core.common.base.BasePresenter;
import app.core.common.nav.ActivityNavigator;
import app.core.common.prefs.SharedPrefs;
import app.core.common.util.DpUtils;
import app.core.common.util.ToastUtils;
import app.core.module.config.ConfigManager;
import app.core.module.presenter.HomePresenter;
import app.core.module.ui.activity.MvpActivity;
import app.core.module.ui.activity.NegativeClickListener;
import app.core.module.ui.activity.PartyDialogCallback;
import app.core.module.ui.activity.SettingsDialogCancelListener;
import app.core.module.ui.dialog.BindTipDialog;
import app.core.module.ui.dialog.ConfirmDialog;
import app.core.module.ui.view.HomeView;
import app.core.module.util.AccountUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends MvpActivity<HomePresenter> implements HomeView, AMapLocationListener {

    /**
     * Bound to R.id.bottom_bar by MainActivity2_ViewBinding; this field is separate from the base
     * class field of the same name, which the base binding fills with the same view.
     */
    public MainBottomBar bottomBar;

    /**
     * Set only by applyProvince, as the decimal string of the province code, and only for the two
     * codes it syncs.
     */
    public String provinceCode;
    public int statusBarHeight;
    /**
     * Returned by getPermissionState; nothing in this class changes it from 0.
     */
    public int permissionState = 0;
    /**
     * Read in onCreate from the "app_is_first_install_and_open" pref, defaulting to true when the
     * key is absent.
     */
    public boolean firstInstallAndOpen;//首次安装后打开
    /**
     * Holds the value last passed to onLocationChanged, possibly null; reportLicenseShow sends 0.0
     * coordinates while it is null.
     */
    public AMapLocation lastLocation;//当前位置
    /**
     * Supplies the scan URL for the 801 permission result; while it is null a granted result shows
     * a retry toast instead of opening the scan page.
     */
    public HomeConfigResponse homeConfig;
    /**
     * Built on the first pull result that needs it and reused afterwards, so repeated results
     * never stack dialogs.
     */
    public ConfirmDialog pullDialog;
    /**
     * addBackgroundLocationPermission replaces this with a three-entry array on Android 10+ with a
     * target above 28.
     */
    public String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public AMapLocationClientOption mLocationOption;//声明mLocationOption对象
    public AMapLocationClient mLocationClient;//声明AMapLocationClient类对象
    /**
     * findDeniedPermissions drops this entry unless allowBackgroundLocation is true, so while the
     * flag is false adding it to permissions never reaches the system prompt.
     */
    public static String BACKGROUND_LOCATION_PERMISSION = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
    public boolean allowBackgroundLocation = false; //是否也申请后台定位权限
    /**
     * Cleared after a denied location result, so requestPermissionsIfNeeded stays silent for the
     * rest of this instance's life.
     */
    public boolean canRequestPermissions = true; //用户拒绝后不再重复申请定位权限


    /**
     * Static accessors expose fields and openAppSettings to code that holds an instance of this
     * activity.
     */
    public static String getProvinceCode(MainActivity2 mainActivity2) {
        return mainActivity2.provinceCode;
    }

    public static BasePresenter getPresenter(MainActivity2 mainActivity2) {
        return mainActivity2.presenter;
    }

    public static ConfirmDialog getPullDialog(MainActivity2 mainActivity2) {
        return mainActivity2.pullDialog;
    }

    public static BasePresenter getActivePresenter(MainActivity2 mainActivity2) {
        return mainActivity2.presenter;
    }

    public static void openAppSettingsFor(MainActivity2 mainActivity2) {
        mainActivity2.openAppSettings();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Unlike onProvinceLoaded, the fallback neither calls applyProvince nor re-runs switchTab.
     */
    @Override
    public void onError(String message) {
        // 出错时使用默认省份
        ConfigManager.setProvince(AccountUtils.getDefaultProvince());
    }

    @Override
    public void onProvinceLoaded(ProvinceSupport province) {
        // 更新本地配置
        ConfigManager.setProvince(province);
        // Stores and maybe syncs the province, then re-runs switchTab on the current tab; since
        // the index is unchanged, the visible fragment gets onPause followed by onResume.
        applyProvince(province);
        switchTab(currentIndex);
    }

    @Override
    public void onBadgeCountChanged(Integer count) {
        // Any positive count shows the badge; count must not be null because it is unboxed for the
        // comparison.
        bottomBar.setBadgeState(count > 0);
    }

    @Override
    public void showLocationPrompt() {
        // With no stored province the user is asked to allow location or pick one; otherwise the
        // stored province is applied with no location request.
        if (ConfigManager.getProvince() == null) {
            showLocationDialog();
        } else {
            applyProvince(ConfigManager.getProvince());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before super.onCreate: the base onCreate runs initView, whose
        // switchFragment call lands in this class's override and can call
        // presenter.reportLicenseShow when logged in on tab 0.
        initThirdPartySdks();
        presenter = new HomePresenter();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
        firstInstallAndOpen = SharedPrefs.getInstance(AppContextProvider.get()).getBoolean("app_is_first_install_and_open", true);
        statusBarHeight = DpUtils.getStatusBarHeight(getContext());
    }

    /**
     * Example: on API 29 with targetSdkVersion 29 the array grows to three entries; on API 28, or
     * with a target of 28, it keeps the two foreground permissions.
     */
    public final void addBackgroundLocationPermission() {
        // Android 10 及以上且 targetSdkVersion 高于 28 时加入后台定位权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P) {
                permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, BACKGROUND_LOCATION_PERMISSION};
            }
        }
    }

    /**
     * The array is widened before the check so findDeniedPermissions sees the background entry,
     * though it is filtered out while allowBackgroundLocation is false.
     */
    public final void requestLocationPermissions() {
        addBackgroundLocationPermission();
        requestPermissionsIfNeeded();
    }

    @Override
    public void onLoadComplete() {
    }

    /**
     * Asks for a single fix with caching off, so each startLocation yields a fresh position rather
     * than a stored one.
     */
    public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //只定位一次
        option.setOnceLocation(true);

        //关闭缓存机制
        option.setLocationCacheEnable(false);
        return option;
    }

    public int getPermissionState() {
        return permissionState;
    }

    /**
     * 初始化极光推送
     */
    public final void initJPush() {
        // Debug logging is on for the push SDK; init follows so the mode applies from the start.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    /**
     * Reached only once permissions are known to be granted: from requestRuntimePermissions when
     * nothing is missing, or from a fully granted request-code-0 result.
     */
    public final void startLocation() {
        // Each call builds a fresh client with a fresh option object; any earlier client is
        // stopped and destroyed first.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = createLocationOption();
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        // 启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        lastLocation = location;
        if (location != null) {
            // A null location still triggers a query, with an empty area code, so the presenter
            // gets a chance to answer with onProvinceLoaded or onError.
            presenter.queryProvince(location.getAdCode());
        } else {
            presenter.queryProvince("");
        }
    }

    public final void initThirdPartySdks() {
        // 初始化极光推送
        initJPush();
        // Crash reporting starts with the third argument false, together with push, before any
        // view is built.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public void chooseProvince() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("province_default_trans", ConfigManager.getProvince());
        // Request code 25 is matched in onActivityResult, which reads the "province_choose" extra
        // from the result.
        ActivityNavigator.startForResult(this, ProvinceChooseActivity.class, bundle, 25);
    }

    // 未登录时跳转登录
    // 已登录直接打开反馈页
    public void openFeedback() {
        // An empty or missing "TOKEN" pref counts as logged out.
        SharedPrefs prefs = SharedPrefs.getInstance(AppContextProvider.get());
        String token = prefs.getString("TOKEN");
        if (TextUtils.isEmpty(token)) {
            ActivityNavigator.start(this, LoginActivity.class, null, false);
        } else {
            ProvinceSupport province = ConfigManager.getProvince();
            StringBuilder url = new StringBuilder();

            // With no stored province the builder stays empty and the web page opens with an empty
            // URL.
            if (province != null) {
                url.append("https://service.example");
                // The customer code is used as areaCode when non-empty; otherwise the numeric
                // province code is appended.
                url.append("?areaCode=").append(TextUtils.isEmpty(province.getCustomerCode()) ? province.getCode() : province.getCustomerCode())
                        .append("&appCode=").append("YOUR_APP_CODE")
                        .append("&userName=").append(prefs.getString("PHONE"))
                        .append("&phone=").append(prefs.getString("PHONE_NO"));
            }

            Bundle args = new Bundle();
            args.putString("WEB_TITLE", getString(R.string.user_feedback));
            args.putString("URL", url.toString());
            ActivityNavigator.start(this, WebActivity.class, args, false);
        }
    }

    public void selectServiceTab() {
        // The fragment switch alone does not reach the bottom bar, so a throwaway view tagged 1 is
        // passed to the bar's onClick to run its own handling for that tab.
        switchTab(1);
        // 业务和服务Tab切换
        View view = new View(this);
        view.setTag(1);
        bottomBar.onClick(view);
    }

    // 提示用户开启定位或手动选择省份
    public final void showLocationDialog() {
        // The dialog cannot be cancelled, so the user must either store the default province and
        // open the chooser, or start the permission flow.
        BindTipDialog dialog = new BindTipDialog(this);
        dialog.create();
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.location_dialog_title));
        dialog.setMessage(getString(R.string.location_dialog_message));
        // The default province is saved before the chooser opens, so a province is stored even if
        // the chooser returns no result.
        dialog.setLeftButton(getString(R.string.location_dialog_left_button), R.color.blue, v -> {
            dialog.dismiss();
            // 选定省份
            ConfigManager.setProvince(AccountUtils.getDefaultProvince());
            chooseProvince();
        });
        dialog.setRightButton(getString(R.string.location_dialog_right_button), R.color.white, v -> {
            dialog.dismiss();
            requestLocationPermissions();
        });
        dialog.show();
    }

    /**
     * Not cancelable; the two buttons route through listener classes constructed with this
     * activity.
     */
    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);
        builder.setNegativeButton(R.string.cancel, new SettingsDialogCancelListener(this));
        builder.setPositiveButton(R.string.setting, new NegativeClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }

    public final void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens the system app-details page for this package, where permissions can be granted by
        // hand.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    public void requestPermissionsIfNeeded() {
        // Below Android 6, or with a target below 23, nothing is requested and location is not
        // started here either.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            if (canRequestPermissions) {
                requestRuntimePermissions(permissions);
            }
        }
    }

    public void refreshData() {
        presenter.refresh();
    }

    @Override
    public void switchFragment(FragmentTransaction transaction, int index) {
        super.switchFragment(transaction, index);
        // After the base show and hide, any switch that lands on tab 0 while logged in sends a
        // license-show report with null certificate fields; currentIndex is already updated by
        // switchTab or initView at this point.
        if (AccountUtils.isLogin() && currentIndex == 0) {
            reportLicenseShow(null, null);
        }
    }

    @Override
    public void onCheckPullResult(CheckPullResponse result) {
        // The message and callback come from the first result that needed a pull, since the dialog
        // is built once; later results only reshow it when hidden.
        if (result.isNeedPull()) {
            if (pullDialog == null) {
                ConfirmDialog.ConfirmDialogBuilder builder = ConfirmDialog.builder();
                builder.setMessage(result.getMsg());
                builder.setNegativeText("取消");
                builder.setPositiveText("确定");
                pullDialog = builder.build();
                pullDialog.setCallback(new PartyDialogCallback(this));
            }
            if (!pullDialog.isVisible()) {
                pullDialog.show(getSupportFragmentManager(), null);
            }
        }
    }

    public void setHomeConfig(HomeConfigResponse homeConfig) {
        this.homeConfig = homeConfig;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 25:
                    // A RESULT_OK for code 25 is expected to carry data with the "province_choose"
                    // extra; applyProvince ignores a null province.
                    applyProvince(data.getParcelableExtra("province_choose"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Calls requestPermissions by reflection with request code 0, which onRequestPermissionsResult
     * matches, and shows llLocationTip while the system prompt is up; with nothing missing it
     * starts location at once.
     */
    public final void requestRuntimePermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> list = findDeniedPermissions(permissions);
                if (list != null && list.size() > 0) {
                    String[] deniedPermissions = list.toArray(new String[list.size()]);
                    Method requestPermissions = getClass().getMethod("requestPermissions", String[].class, int.class);
                    requestPermissions.invoke(this, deniedPermissions, 0);
                    llLocationTip.setVisibility(View.VISIBLE);
                } else {
                    startLocation();
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * An empty array counts as all granted; {GRANTED, DENIED} returns false when the second entry
     * is reached.
     */
    public final boolean allGranted(int[] grantResults) {
        boolean allAgreePermission = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allAgreePermission = false;
                break;
            }
        }
        return allAgreePermission;
    }

    /**
     * Collects each permission that is not granted or for which a rationale should be shown,
     * skipping the background entry unless allowBackgroundLocation is set.
     */
    public final List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<String>();
        // Example: coarse granted, fine denied, background denied with the flag false gives
        // [fine]; below Android 6 the list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", String.class);
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            String.class);
                    if ((Integer) checkSelfMethod.invoke(this, perm) != PackageManager.PERMISSION_GRANTED //权限没有被授予
                            || (Boolean) shouldShowRequestPermissionRationaleMethod.invoke(this, perm)) {
                        //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true
                        if (allowBackgroundLocation || !BACKGROUND_LOCATION_PERMISSION.equals(perm)) {
                            needRequestPermissionList.add(perm);
                        }
                    }
                }
            } catch (Throwable e) {
            }

        }
        return needRequestPermissionList;
    }

    // 处理定位权限(0)和扫码权限(801)的申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // The tip shown during the request is hidden whatever the outcome.
            llLocationTip.setVisibility(View.GONE);
            boolean allAgreePermission = allGranted(grantResults);
            // A denial shows the settings dialog and blocks further automatic requests; only a
            // full grant starts location.
            if (!allAgreePermission) {
                showPermissionDeniedDialog();
                canRequestPermissions = false;
            } else {
                startLocation();
            }
        }
        if (requestCode == 801) {
            String msg;
            // Only the first result is checked, so the scan permission must be the first entry of
            // that request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (homeConfig != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("license_qr_url", homeConfig.getUrl());
                    bundle.putString("license_qr_type", "xinjiang_driver");
                    ActivityNavigator.start(this, ZbarScanActivity.class, bundle, false);
                    return;
                } else {
                    msg = "请重新点击进行操作";
                }
            } else {
                msg = "权限拒绝，无法进行扫码及下一步处理";
            }
            ToastUtils.show(this, msg);
        }
    }

    public final void applyProvince(ProvinceSupport province) {
        // Syncs only codes 140000 and 120000, and only when logged in with sync enabled; for
        // example 140000 is synced and stored as "140000", while any other code leaves
        // provinceCode as it was.
        if (AccountUtils.isLogin() && AccountUtils.isProvinceSyncEnabled() && province != null && (140000 == province.getCode() || 120000 == province.getCode())) {
            presenter.syncProvince(province.getCode());
            provinceCode = String.valueOf(province.getCode());
        }
    }

    public void reportLicenseShow(String certId, String certType) {
        ProvinceSupport province;
        // 优先使用切换省份信息
        if (ConfigManager.getProvince() != null) {
            province = ConfigManager.getProvince();
        } else {
            province = AccountUtils.getDefaultProvince();
        }

        // 准备参数
        LicenseShowStatisticsRequest request = new LicenseShowStatisticsRequest();
        request.setCertType(certType); // 证件
        request.setCertId(certId); // 证号
        request.setProvince(String.valueOf(province.getCode())); // 省份
        // Without a fix both coordinates are sent as "0.0".
        request.setLatitude(String.valueOf(lastLocation != null ? lastLocation.getLatitude() : 0.0)); // 纬度
        request.setLongitude(String.valueOf(lastLocation != null ? lastLocation.getLongitude() : 0.0)); // 经度

        presenter.reportLicenseShow(request);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return to the foreground, but only for a logged-in user.
        if (AccountUtils.isLogin()) {
            presenter.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing while allowing state loss avoids the exception a normal dismiss can throw
        // once the activity's state is saved.
        if (pullDialog != null && pullDialog.isVisible()) {
            pullDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // The client is released before the base teardown and nulled, so the reference never
        // outlives this activity.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
