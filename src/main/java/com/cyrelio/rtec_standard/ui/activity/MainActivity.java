/*
 * Runs the app's five-tab main screen and its startup work. onCreate starts the push and
 * crash-reporting SDKs, builds the tab fragments, may offer notification settings once, and asks
 * HomePresenter to check the app version. The HomeView overrides handle the results. showVersion
 * either opens an update dialog or, when no province is stored, starts the permission flow. That
 * flow ends in a one-shot location fix, and the fix's area code goes back to the presenter. Tab
 * state is shared by fragments, currentTab, typeArr and textViews, all indexed 0 to 4 in
 * bottom-bar order.
 */
package com.cyrelio.rtec_standard.ui.activity;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.app.App;
import com.cyrelio.rtec_standard.model.home.response.ProvinceSupport;
import com.cyrelio.rtec_standard.model.home.response.VersionResponse;
import com.cyrelio.rtec_standard.ui.fragment.GovFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeFragment;
import com.cyrelio.rtec_standard.ui.fragment.HomeShowFragment;
import com.cyrelio.rtec_standard.ui.fragment.MyFragment;
import com.cyrelio.rtec_standard.ui.fragment.ServiceFragment;
import com.cyrelio.tracker.CyrelioDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import app.certificate.AppUtil;
import app.config.AppSettings;
import app.dialog.AppUpdateDialog;
import app.dialog.NewVersionDialog;
import presenter.HomePresenter;
import agreement.dialog.MessageDialogFragment;
import agreement.dialog.NotificationDialogFragment;
import app.ui.AppUpdateDownloadListener;
import app.ui.MainDialogListener;
import app.ui.MainLogoutListener;
import app.ui.MainUpdateCallback;
import app.ui.ProvinceSelectCallback;
import app.ui.VersionUpdateListener;
import mvp.views.HomeView;
import app.base.BaseActivity;
import app.base.BaseApplication;
import app.download.DownloadUtil;
import app.navigation.ActivityNavigator;
import app.prefs.PreferenceHelper;
import app.util.BackPressExitHandler;
import app.core.framework.util.NotificationUtils;
import app.util.ScreenUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<HomePresenter> implements HomeView, AMapLocationListener, View.OnClickListener {

  /**
   * Request code that onRequestPermissionsResult treats as the answer to a download permission
   * request. Both of the first two results must be granted to start the download; otherwise the
   * version's force flag decides between finishing and the location flow.
   */
  public final int permissionRequestCode = 101;
  public static String[] storagePermissions = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
  /**
   * Permissions for the location flow. prepareAndRequestPermissions replaces this array with a
   * six-entry one that adds background location when both the device and the target SDK are above
   * Android 9.
   */
  public String[] needPermissions = {
      ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE,
      READ_PHONE_STATE};
  public static String backgroundLocationPermission = ACCESS_BACKGROUND_LOCATION;
  /**
   * While false, filterUngrantedPermissions drops the background-location entry, so it is left out
   * of the request.
   */
  public boolean needCheckBackLocation = false;
  /**
   * Starts true and is set false once the user denies any location-flow permission. After that,
   * requestNeedPermission stops asking for as long as this activity instance lives.
   */
  public boolean mNeverRequest = true;
  public AMapLocationClientOption option;
  public AMapLocationClient locationClient;

  public NewVersionDialog versionDialog;//版本更新
  public AppUpdateDialog appUpdateDialog;//版本更新
  public LinearLayout llBottomBarHome;
  public LinearLayout llBottomBarGov;
  public LinearLayout llBottomBarService;
  public LinearLayout llBottomBarMy;
  public LinearLayout llBottomBarShow;

  public ImageView ivBottomBarHome;
  public ImageView ivBottomBarGov;
  public ImageView ivBottomBarService;
  public ImageView ivBottomBarMy;
  public ImageView ivShow;

  public TextView tvBottomBarHome;
  public TextView tvBottomBarGov;
  public TextView tvBottomBarService;
  public TextView tvBottomBarMy;
  public TextView tvBottomBarShow;
  public List<TextView> textViews;
  public FrameLayout flMain;

  /**
   * Tab fragments in bottom-bar order (0 home, 1 gov, 2 service, 3 my, 4 show), filled once in
   * initView and indexed by currentTab and switchTab.
   */
  public List<Fragment> fragments = new ArrayList<>();
  /**
   * Index of the visible tab. It starts at 4, so the HomeShowFragment tab is the one added and
   * shown first.
   */
  public int currentTab = 4;
  public VersionResponse mVersionResponse;
  /**
   * One flag per tab, set to 1 once initView or switchTab has added that fragment. A set flag
   * makes a later add remove any earlier instance first.
   */
  public int[] typeArr = new int[]{0, 0, 0, 0, 0};

  public int appMode;
  public BackPressExitHandler keyEventHandler;

  public boolean isFirstInstall;
  public int chooseProvinceCode = 0;

  @Override
  public void showCode(Integer integer) {
    chooseProvinceCode = integer;
  }


  /**
   * Push and crash reporting start before super.onCreate. The notification_show flag is written
   * right after the first check, whether or not a dialog appeared, so the prompt is tried only
   * once. The version check runs last, after the presenter and tabs exist.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    initAnalytics();
    super.onCreate(savedInstanceState);
    isFirstInstall = PreferenceHelper.forContext(BaseApplication.getInstance()).getBooleanWithDefault("app_is_first_install_and_open", true);
    appMode = ScreenUtils.getAppMode(getContext());
    presenter = new HomePresenter();
    presenter.attachView(this);
    initView();
    boolean notification_show = PreferenceHelper.forContext(BaseApplication.getInstance()).getBooleanWithDefault("notification_show", false);
    if (!notification_show) {
      showNotificationDialogIfNeeded();
      PreferenceHelper.forContext(BaseApplication.getInstance()).putBoolean("notification_show", true);
    }
    loadHomeData();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  public final void initJPush() {
    JPushInterface.setDebugMode(true);//极光推送
    JPushInterface.init(this);
  }

  /**
   * 地图初始化
   */
  public final void startLocation() {
    // Stops and discards any earlier client, so only one location request is live and callbacks
    // come from the newest client.
    releaseLocationClient();
    locationClient = new AMapLocationClient(getApplicationContext());
    option = createLocationOption();
    locationClient.setLocationOption(option);
    locationClient.setLocationListener(this);
    locationClient.startLocation();
  }

  public final AMapLocationClientOption createLocationOption() {
    // One-shot fix with the cache off, so onLocationChanged gets a single fresh result rather than
    // a stored one.
    AMapLocationClientOption option = new AMapLocationClientOption();
    option.setOnceLocation(true);
    option.setLocationCacheEnable(false);
    return option;
  }

  public final void initAnalytics() {
    initJPush();
    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
  }


  /**
   * Runs the permission and location flow only while no current province is stored; once one is
   * set, this does nothing.
   */
  public final void checkSessionAndPrepare() {
    if (AppSettings.getCurrentProvince() == null) {
      prepareAndRequestPermissions();
    }
  }

  public int getChooseProvinceCode() {
    return chooseProvinceCode;
  }

  public void openProvinceChooser() {
    ActivityNavigator.startSlideActivity(this, ProvinceChooseActivity.class, null, false);
  }

  public final void openNotificationSetting() {
    NotificationUtils.openNotificationSetting(this);
  }

  public final void openAppSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (aMapLocation != null) {
      presenter.loadDefaultProvince(aMapLocation.getAdCode());
    } else {
      presenter.loadDefaultProvince("");
    }
  }

  public final void prepareAndRequestPermissions() {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P) {
      // Android 10 及以上额外申请后台定位权限
      needPermissions = new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
          WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, READ_PHONE_STATE, backgroundLocationPermission};
    }
    // Whether anything is actually requested depends on mNeverRequest and on which entries
    // filterUngrantedPermissions keeps.
    requestNeedPermission();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (permissionRequestCode == requestCode) {
      // Only the first two results are checked, and both must be granted; any later entries in the
      // array are ignored.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        // 授权成功，下载更新
        showDownloadDialog(mVersionResponse);
      } else {
        // 授权失败，是否为强制升级
        if (mVersionResponse.isForceUpdate()) {
          finish();
        } else {
          checkSessionAndPrepare();
        }
      }
    } else if (requestCode == 0) {
      // Code 0 is the location-flow request made by requestPermissionsIfNeeded. allGranted returns
      // true for an empty array, so an interrupted request that comes back with no results still
      // starts location.
      if (allGranted(grantResults)) {
        startLocation();
      } else {
        // 有权限被拒绝，提示去设置中开启，且不再自动请求
        showPermissionDeniedDialog();
        mNeverRequest = false;
      }
    }
  }

  /**
   * Returns false at the first entry that is not granted; an empty array yields true.
   */
  public final boolean allGranted(int[] results) {
    for (int result : results) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public final void showPermissionDeniedDialog() {
    // The dialog is not cancelable, so the user must pick one of the two buttons; their actions
    // are in MainLogoutListener and MainDialogListener.
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(R.string.notifyTitle);
    builder.setMessage(R.string.notifyMsg);
    builder.setNegativeButton(R.string.cancel, new MainLogoutListener(this));
    builder.setPositiveButton(R.string.setting, new MainDialogListener(this));
    builder.setCancelable(false);
    builder.show();
  }


  public void requestNeedPermission() {
    // Runtime permissions apply only when both the device and the target SDK are Android 6 or
    // newer. After a denial, mNeverRequest blocks every later call.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) && mNeverRequest) {
      requestPermissionsIfNeeded(needPermissions);
    }
  }

  /**
   * Asks only for the entries that filterUngrantedPermissions keeps; the answer arrives in
   * onRequestPermissionsResult with code 0. When nothing is left to ask, location starts straight
   * away. If anything throws, the catch ends the call with neither a request nor a location start.
   */
  public final void requestPermissionsIfNeeded(String... allPermissions) {
    try {
      if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M)) {
        // 检查所有权限
        List<String> permissions = filterUngrantedPermissions(allPermissions);
        // 一次请求多个权限，如果未授予的权限为空，则不请求
        if (permissions != null && permissions.size() > 0) {
          String[] request = permissions.toArray(new String[permissions.size()]);
          // Looks up requestPermissions(String[], int) by name on the runtime class and invokes it
          // with the ungranted list and code 0.
          Method method = getClass().getMethod("requestPermissions", new Class[]{(new String[0]).getClass(),
              Integer.TYPE});
          method.invoke(this, request, 0);
        } else {
          startLocation();
        }
      }
    } catch (Throwable e) {
    }
  }

  @Override
  public void showNotice(String noticeText) {
    AppSettings.setCurrentProvince(AppUtil.hunanProvince());
  }

  /**
   * 过滤出未获得授权的权限
   */
  public final List<String> filterUngrantedPermissions(String[] permissions) {
    List<String> ungrantedPermissions = new ArrayList<>();

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || this.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
      return ungrantedPermissions;
    }
    try {
      for (String curPermission : permissions) {
        Method mCheckSelfPermission = this.getClass().getMethod("checkSelfPermission", new Class[]{String.class});
        Method mShouldShowRequestPermissionRationale = this.getClass().getMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
        int checkselfPermissionResult = ((Integer) mCheckSelfPermission.invoke(this, new Object[]{curPermission})).intValue();
        if ((checkselfPermissionResult != PackageManager.PERMISSION_GRANTED
            || ((Boolean) mShouldShowRequestPermissionRationale.invoke(this, new Object[]{curPermission})).booleanValue())
            && (needCheckBackLocation
            || !backgroundLocationPermission.equals(curPermission))) {
          ungrantedPermissions.add(curPermission);
        }
      }
    } catch (Throwable e) {
    }
    return ungrantedPermissions;
  }

  /**
   * i must be 0 to 4, an index into fragments. hide and show change only visibility, not lifecycle
   * state, so the visible current fragment gets onPause called directly and an already added
   * target gets onResume.
   */
  public final void switchTab(int i) {
    Fragment fragment = fragments.get(i);
    if (fragment == null) return;
    androidx.fragment.app.FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction ft = manager.beginTransaction();
    Fragment current = getCurrentFragment();
    Fragment targetFragment = fragment;

    if (current != null && current.isVisible()) {
      current.onPause();
    }

    currentTab = i;
    if (!targetFragment.isAdded()) {
      List<Fragment> d = getSupportFragmentManager().getFragments();
      // 之前添加过的碎片先移除，再重新添加
      if (getSupportFragmentManager().findFragmentByTag(String.valueOf(i)) != null || (typeArr.length > i && typeArr[i] == 1) || (d != null && d.contains(targetFragment))) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        {

          transaction.remove(targetFragment);
          transaction.commit();
          try {
            getSupportFragmentManager().executePendingTransactions();
          } catch (Exception e) {
          }

        }
      }
      // Marks the tab as added. The tag String.valueOf(i) is the one initView looks up to reuse
      // fragments after the activity is recreated.
      if (typeArr.length > i) {
        typeArr[i] = 1;
      }
      ft.add(R.id.fl_main, targetFragment, String.valueOf(i));

    } else {
      //resume the target fragment
      targetFragment.onResume();
    }
    //show the target fragment and hide the others
    for (int position = 0; position < fragments.size(); position++) {
      Fragment f = fragments.get(position);
      if (position == i) {
        ft.show(f);
      } else {
        ft.hide(f);
      }
    }

    // commit the transaction
    ft.commit();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returns true for back without calling super, so back does not finish the activity by
    // default. Leaving depends on keyEventHandler. Other keys get default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      handleKeyEvent(keyCode, event);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public final void handleKeyEvent(int keyCode, KeyEvent event) {
    // When the handler returns true for this back press, startSlideActivity runs; otherwise the
    // press only updates the handler.
    if (keyEventHandler.onKeyDown(keyCode, event)) {
      startSlideActivity();
    }
  }

  public void initView() {
    // Labels go in tab-index order so that resetColor(i) reaches tab i's label.
    textViews = new ArrayList<>();
    textViews.add(tvBottomBarHome);
    textViews.add(tvBottomBarGov);
    textViews.add(tvBottomBarService);
    textViews.add(tvBottomBarMy);
    textViews.add(tvBottomBarShow);

    llBottomBarHome.setOnClickListener(this);
    llBottomBarGov.setOnClickListener(this);
    llBottomBarService.setOnClickListener(this);
    llBottomBarMy.setOnClickListener(this);
    // The show tab listens on its image, not on llBottomBarShow, so onClick matches
    // R.id.iv_bottom_bar_show.
    ivShow.setOnClickListener(this);
    keyEventHandler = new BackPressExitHandler(this);


    androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction bt = fm.beginTransaction();
    // Fragments kept by the manager from a saved state are found by their index tag and reused;
    // missing ones are created new.
    Fragment f1 = fm.findFragmentByTag(String.valueOf(0));
    if (f1 == null) {
      f1 = new HomeFragment();
    }
    Fragment f2 = fm.findFragmentByTag(String.valueOf(1));
    if (f2 == null) {

      f2 = new GovFragment();
    }
    Fragment f3 = fm.findFragmentByTag(String.valueOf(2));
    if (f3 == null) {
      f3 = new ServiceFragment();
    }
    Fragment f4 = fm.findFragmentByTag(String.valueOf(3));
    if (f4 == null) {
      f4 = new MyFragment();
    }
    Fragment f5 = fm.findFragmentByTag(String.valueOf(4));
    if (f5 == null) {
      f5 = new HomeShowFragment();
    }
    fragments.add(f1);
    fragments.add(f2);
    fragments.add(f3);
    fragments.add(f4);
    fragments.add(f5);
    Fragment fragment = fragments.get(currentTab);
    // Only the starting tab is added now, and the rest are added on their first switchTab. Every
    // fragment is still given a show or hide call below.
    if (!fragment.isAdded()) {
      typeArr[currentTab] = 1;
      bt.add(R.id.fl_main, fragment, String.valueOf(currentTab));
    }
    for (int position = 0; position < fragments.size(); position++) {
      Fragment f = fragments.get(position);
      if (position == currentTab) {
        bt.show(f);
      } else {
        bt.hide(f);
      }
    }

    // commit the transaction
    bt.commit();

  }

  @Override
  public void onClick(View view) {

    int tabNum = 0;
    // All five labels return to the normal color first, and each case then highlights only the
    // tapped tab's label and sets the four icons. An unknown view id returns after the reset
    // without switching tabs.
    resetViewDraw();
    switch (view.getId()) {
      case R.id.ll_bottom_bar_home:
        CyrelioDataAPI.sharedInstance().track("", "click_homepage");
        ivBottomBarHome.setImageDrawable(getDrawable(R.drawable.bottom_bar_home_on));
        ivBottomBarGov.setImageDrawable(getDrawable(R.drawable.bottom_bar_gov_off));
        ivBottomBarService.setImageDrawable(getDrawable(R.drawable.bottom_bar_service_off));
        ivBottomBarMy.setImageDrawable(getDrawable(R.drawable.bottom_bar_my_off));
        tvBottomBarHome.setTextColor(getResources().getColor(R.color.primary_blue));
        tabNum = 0;
        break;
      case R.id.ll_bottom_bar_gov:
        CyrelioDataAPI.sharedInstance().track("", "click_gov_service");
        ivBottomBarHome.setImageDrawable(getDrawable(R.drawable.bottom_bar_home_off));
        ivBottomBarGov.setImageDrawable(getDrawable(R.drawable.bottom_bar_gov_on));
        ivBottomBarService.setImageDrawable(getDrawable(R.drawable.bottom_bar_service_off));
        ivBottomBarMy.setImageDrawable(getDrawable(R.drawable.bottom_bar_my_off));
        tvBottomBarGov.setTextColor(getResources().getColor(R.color.primary_blue));
        tabNum = 1;
        break;
      case R.id.ll_bottom_bar_service:
        CyrelioDataAPI.sharedInstance().track("", "click_service");
        ivBottomBarHome.setImageDrawable(getDrawable(R.drawable.bottom_bar_home_off));
        ivBottomBarGov.setImageDrawable(getDrawable(R.drawable.bottom_bar_gov_off));
        ivBottomBarService.setImageDrawable(getDrawable(R.drawable.bottom_bar_service_on));
        ivBottomBarMy.setImageDrawable(getDrawable(R.drawable.bottom_bar_my_off));
        tvBottomBarService.setTextColor(getResources().getColor(R.color.primary_blue));
        tabNum = 2;
        break;
      case R.id.ll_bottom_bar_my:
        CyrelioDataAPI.sharedInstance().track("", "click_mine");
        ivBottomBarHome.setImageDrawable(getDrawable(R.drawable.bottom_bar_home_off));
        ivBottomBarGov.setImageDrawable(getDrawable(R.drawable.bottom_bar_gov_off));
        ivBottomBarService.setImageDrawable(getDrawable(R.drawable.bottom_bar_service_off));
        ivBottomBarMy.setImageDrawable(getDrawable(R.drawable.bottom_bar_my_on));
        tvBottomBarMy.setTextColor(getResources().getColor(R.color.primary_blue));
        tabNum = 3;
        break;
      // The show tab has no icon among the four, so all four are set to their off image.
      case R.id.iv_bottom_bar_show:
        CyrelioDataAPI.sharedInstance().track("", "click_show_cert");
        ivBottomBarHome.setImageDrawable(getDrawable(R.drawable.bottom_bar_home_off));
        ivBottomBarGov.setImageDrawable(getDrawable(R.drawable.bottom_bar_gov_off));
        ivBottomBarService.setImageDrawable(getDrawable(R.drawable.bottom_bar_service_off));
        ivBottomBarMy.setImageDrawable(getDrawable(R.drawable.bottom_bar_my_off));
        tvBottomBarShow.setTextColor(getResources().getColor(R.color.primary_blue));
        tabNum = 4;
        break;
      default:
        return;
    }
    switchTab(tabNum);
  }

  public final void resetViewDraw() {
    // Loops over the five labels in textViews; this bound must match that list's size, or get
    // throws.
    for (int i = 0; i < 5; i++) {
      resetColor(i);
    }
  }

  private void resetColor(int index) {
    textViews.get(index).setTextColor(getResources().getColor(R.color.text_main));
  }

  public Fragment getCurrentFragment() {
    return fragments.get(currentTab);
  }

  @Override
  public void showProvinceSupport(ProvinceSupport provinceSupport) {
    //弹出提示框
    MessageDialogFragment.Builder builder = MessageDialogFragment.builder().setTitleImg(R.drawable.icon_province_title).setTitle(getString(R.string.dialog_province_title)).setMsg(provinceSupport.getShortName())
        .setMsgDrawableLeft(R.drawable.icon_location).setMsgColor(Color.parseColor("#057AFF")).setSmallMsg(getString(R.string.dialog_province_tip) + provinceSupport.getShortName() + "。").setLeftBtn("取消").setRightBtn("选择省份");
    MessageDialogFragment dialog = builder.create();
    dialog.setCallback(new ProvinceSelectCallback(this, dialog, provinceSupport));
    dialog.show(getSupportFragmentManager(), "dialog");
  }

  /**
   * 检测是否有新版本。没有则初始化地图，否则更新版本
   *
   * @param versionResponse 版本数据
   */
  @Override
  public void showVersion(VersionResponse versionResponse) {
    // Both a non-empty link and the new-version flag are needed; otherwise no update is pending
    // and the province and location flow runs. An optional update is offered only while App.loaded
    // is true, and clearing it afterwards means it shows once until the flag is set again. A
    // forced update shows every time. When neither holds, nothing happens here, not even the
    // location flow.
    if (!TextUtils.isEmpty(versionResponse.getDownloadLink()) && versionResponse.isNewVersion()) {
      if (App.loaded || versionResponse.isForceUpdate()) {
        // Kept for onRequestPermissionsResult, which reads its force flag and passes it to
        // showDownloadDialog.
        mVersionResponse = versionResponse;
        // 显示版本更新对话框
        versionDialog = new NewVersionDialog(new VersionUpdateListener(this, versionResponse), versionResponse.getVersion());
        versionDialog.show(getSupportFragmentManager(), null);
        App.loaded = false;
      }
    } else {
      //初始化地图
      checkSessionAndPrepare();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onDestroy() {
    releaseLocationClient();
    super.onDestroy();
  }

  public final void releaseLocationClient() {
    // The null check makes repeated calls do nothing; startLocation relies on this before it makes
    // a new client.
    if (locationClient != null) {
      locationClient.stopLocation();
      locationClient.onDestroy();
      locationClient = null;
    }
  }

  @Override
  public void onRestart() {
    super.onRestart();
    // Each return from the stopped state reruns the version check, so update prompts and the
    // location flow can start again.
    loadHomeData();
  }

  @Override
  public void onStop() {
    super.onStop();
    //更新
    if (versionDialog != null && versionDialog.isVisible()) {
      // dismissAllowingStateLoss is used because by stop time the state may already be saved, and
      // a plain dismiss can then throw. The update dialog also sets the download cancel flag
      // before it closes.
      versionDialog.dismissAllowingStateLoss();
    }
    if (appUpdateDialog != null && appUpdateDialog.isVisible()) {
      DownloadUtil.setCancelled(true);
      appUpdateDialog.dismissAllowingStateLoss();
    }
  }

  /**
   * 显示更新弹窗
   */
  public final void showDownloadDialog(VersionResponse version) {
    // The listener gets this activity and the version, while the dialog itself gets only the
    // download link.
    appUpdateDialog = new AppUpdateDialog(new AppUpdateDownloadListener(this, version), version.getDownloadLink());
    appUpdateDialog.show(getSupportFragmentManager(), null);
  }

  public final void loadHomeData() {
    presenter.checkAppVersion();
  }

  public final void showNotificationDialogIfNeeded() {
    // The dialog is offered only when notifications are turned off for the app.
    if (!NotificationUtils.isNotificationEnabled(this)) {
      NotificationDialogFragment dialogFragment = new NotificationDialogFragment();
      dialogFragment.setCallback(new MainUpdateCallback(this));
      dialogFragment.show(getSupportFragmentManager(), null);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The unread count is refreshed on every resume, but only for a logged-in user.
    if (AppUtil.isLoggedIn()) {
      presenter.loadUnreadCount();
    }
  }

  /**
   * 安装apk。。。。。。
   *
   * @param filePath:文件路径
   */
  public final void installApk(String filePath) {
    File file = new File(filePath);
    Intent intent;
    Uri uri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      //7.0及以上
      intent = new Intent();
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction(Intent.ACTION_VIEW);
      //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
      uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    } else {
      intent = new Intent();
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction(Intent.ACTION_VIEW);
      uri = Uri.fromFile(file);
    }
    // The apk MIME type lets the system package installer handle the view intent.
    intent.setDataAndType(uri, "application/vnd.android.package-archive");
    startActivity(intent);
  }

}
