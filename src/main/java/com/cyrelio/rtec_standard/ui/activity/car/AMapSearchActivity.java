/*
 * Shows a map screen that takes a single location fix, searches points of interest by keyword near
 * it or looks one up by id, then marks the results on the map and lists them. onCreate first
 * decides which location-related runtime permissions to ask for and requests any that are missing.
 * Once they are granted, startLocation runs a one-shot fix, and onLocationChanged stores
 * currentLatLng and city and recenters the map. Search input arrives as AMapAssociateResponse
 * values in handleAssociateResponse. Both search callbacks refill poiItems and results, redraw the
 * markers through drawPoiMarkers and pass the list to resultAdapter. A keyword search that arrives
 * before any fix waits in searchPending and runs from moveCameraTo.
 */
package com.cyrelio.rtec_standard.ui.activity.car;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cyrelio.basemodule.view.MaxHeightRecyclerView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.AMapAssociateResponse;
import com.cyrelio.rtec_standard.model.car.AMapResultResponse;
import com.cyrelio.tracker.CyrelioDataAPI;

import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.rxbus.RxBus;
import app.util.SchedulerUtils;
import app.lib.main.map.overlay.PoiOverlay;
import car.EmptyCarPresenter;
import app.car.listener.AMapAssociateLogObserver;
import app.car.listener.AMapAssociateObserver;
import app.car.listener.AMapSearchConfirmListener;
import app.car.listener.AMapSearchExitListener;
import app.car.listener.AMapSearchItemClickListener;
import app.car.adapter.AMapResultAdapter;
import amap.search.AmapSearchDialog;
import car.views.CarView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AMapSearchActivity extends BaseActivity<EmptyCarPresenter> implements CarView, AMapLocationListener, View.OnClickListener, PoiSearch.OnPoiSearchListener {

           public AMap aMap; //地图对象
           public MapView mvAMap;

           public ImageView ivCurrLoc;
           public ImageView ivAround;
           public ImageView ivAMapCancel;
           public EditText etAMapSearch;
           public LinearLayout llAMapHeader;

           public MaxHeightRecyclerView rvSearchResult;
           public AMapResultAdapter resultAdapter;
           /**
            * The two lists are rebuilt together by the search callbacks, with one
            * AMapResultResponse per PoiItem in the same order.
            */
           public List<AMapResultResponse> results = new ArrayList<>();
    public List<PoiItem> poiItems = new ArrayList<>(); // poi 数组

    /**
     * Stays null until the first successful fix, so nearby searches and distances are only
     * meaningful after onLocationChanged has run.
     */
    public LatLng currentLatLng; //当前位置
           public AmapSearchDialog cityDialog;
           public PoiSearch poiSearch;
           public PoiSearch.Query poiQuery;
    public PoiOverlay poiOverlay;// poi图层

           public String city;

           /**
            * Set when a keyword query arrives before any fix. It is cleared only by the location
            * button, so while it stays true every later fix repeats the 10 km search.
            */
           public boolean searchPending = false;
           public AMapLocationClient locationClient = null;
           public AMapLocationClientOption locationOption = null;

    /**
     * 是否允许后台定位权限标识
     */
           public boolean allowBackgroundLocation = false;
    /**
     * 是否校验权限标识
     */
           public boolean permissionCheckEnabled = true;

           /**
            * Added to requiredPermissions only on API 29 and above by updateRequiredPermissions,
            * and filterDeniedPermissions drops it again unless allowBackgroundLocation is true.
            */
           public static String backgroundLocationPermission = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
    /**
     * 需要申请的权限
     */
           public String[] requiredPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
    };

    /**
     * 启动定位功能
     */
           public final void startLocation() {
        // Destroys any client left from an earlier call, so pressing the location button again
        // does not leave two clients running.
        releaseLocationClient();
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = createLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 当Android M或更高版本设备存在未授权的定位或相关权限时，进行权限申请
     */
           public final void requestPermissionsIfNeeded() {
        // Runtime permission requests exist only when both the device and the app target are API
        // 23 or higher. permissionCheckEnabled turns false after a denial, which stops this
        // instance from asking again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int targetSDKVersion = this.getApplicationInfo().targetSdkVersion;
            if (targetSDKVersion >= Build.VERSION_CODES.M) {
                if (permissionCheckEnabled) {
                    requestPermissions(requiredPermissions);
                }
            }
        }
    }

    public final void subscribeEvents() {
        // A fresh CompositeDisposable is assigned on every call, replacing whatever the field
        // held.
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Two subscriptions to AMapAssociateResponse are made, one through observe and one through
        // observeSticky. Both switch schedulers through SchedulerUtils and are tied to this
        // activity's lifecycle.
        RxBus.getInstance().observe(AMapAssociateResponse.class).compose(SchedulerUtils.applySchedulers())
                .as(this.bindToLifecycle()).subscribe(new AMapAssociateObserver(this));
        RxBus.getInstance().observeSticky(AMapAssociateResponse.class).compose(SchedulerUtils.applySchedulers())
                .as(this.bindToLifecycle()).subscribe(new AMapAssociateLogObserver(this));
    }

           public final void applyHeaderMargin() {
        // The cast requires the header's parent to be a FrameLayout. The top margin equal to the
        // status bar height keeps the header below it.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) llAMapHeader.getLayoutParams();
        params.topMargin = getStatusBarHeight();
        llAMapHeader.setLayoutParams(params);
    }

           public final void showCityPicker() {
        // The dialog is built once, with the city known at that moment. Later calls reuse it, so a
        // city learned from a newer fix is not passed in again.
        if (cityDialog == null) {
            cityDialog = new AmapSearchDialog(city);
        }
        cityDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * 展示权限申请失败弹窗
     */
           public final void showPermissionDeniedDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(R.string.notifyTitle);
        dialogBuilder.setMessage(R.string.notifyMsg);
        dialogBuilder.setNegativeButton(R.string.cancel, new AMapSearchExitListener(this));
        dialogBuilder.setPositiveButton(R.string.setting, new AMapSearchConfirmListener(this));
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }

           public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI makes the settings screen open on this app's own details page, where
        // the user can grant permissions by hand.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }
           public final void searchNearby(int distance) {
        // Requires currentLatLng and poiQuery to be set already. Each call builds a new PoiSearch,
        // and its result comes back to onPoiSearched.
        LatLonPoint centerPoint = new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude);
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        // The distance is a radius in meters around the current position. Every caller in this
        // class passes 10000, which is a 10 km circle.
        poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, distance, true));
        poiSearch.searchPOIAsyn();
    }

           public final void moveCameraTo(LatLng targetLatLng) {
        // Zoom level 14 is used here and again in onPoiItemSearched. clear() removes every marker
        // and overlay, so only the current-position marker remains until onLocationChanged redraws
        // the POIs.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng, 14));
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(targetLatLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_curr_loc))));
        // This runs the keyword search that handleAssociateResponse deferred because no fix
        // existed yet.
        if (searchPending) {
            searchNearby(10000);
        }
    }

           public final void handleAssociateResponse(AMapAssociateResponse response) {
        setSearchText(response.getName());
        // A response without coordinates is treated as free text and searched by name near the
        // user. A response with coordinates is looked up by its POI id and answered in
        // onPoiItemSearched.
        if (response.getLatLonPoint() == null) {
            String name = response.getName();
            poiQuery = new PoiSearch.Query(name, "", "");
            // Only the first page of up to 20 POIs is requested, and the empty type and city
            // arguments leave those filters unset.
            poiQuery.setPageSize(20);
            poiQuery.setPageNum(0);
            if (currentLatLng != null) {
                searchNearby(10000);
            } else {
                searchPending = true;
            }
        } else {
            String poiId = response.getId();
            // An id lookup needs no query object. The listener still has to be registered so that
            // onPoiItemSearched receives the answer.
            poiSearch = new PoiSearch(this, null);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIIdAsyn(poiId);
        }
    }

    /**
     * 权限申请
     */
           public final void requestPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && this.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> deniedPermissions = filterDeniedPermissions(permissions);
                // When no permission is missing, location starts right away. Otherwise it starts
                // later from onRequestPermissionsResult.
                if (deniedPermissions != null && deniedPermissions.size() > 0) {
                    String[] array = deniedPermissions.toArray(new String[deniedPermissions.size()]);
                    // The framework's two-argument requestPermissions(String[], int) is looked up
                    // and invoked with request code 0, the code that onRequestPermissionsResult
                    // checks for.
                    Method method = getClass().getMethod("requestPermissions", new Class[]{
                        String[].class, Integer.TYPE});
                    method.invoke(this, (Object[])array,0);
                } else {
                    startLocation();
                }
            }
        }  catch (Throwable e){
        }
    }

    /**
     * 判断是否所有权限都已授予
     */
           public final boolean allGranted(int[] grantResults) {
        // An empty array has no failures and so counts as all granted.
        for (int x : grantResults) {
            if (x != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 过滤agreedPermissions数组中已授权的权限
     */
           public final List<String> filterDeniedPermissions(String[] agreedPermissions) {
        List<String> deniedPermissions = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && this.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String permission : agreedPermissions) {
                    // Both methods are looked up again for each permission, and their results are
                    // read through casts of the invoked values.
                    Method checkSelfMethod = getClass().getMethod("checkSelfPermission", new Class[]{String.class});
                    Method shouldShowRequestPermissionRationaleMethod = getClass().getMethod("shouldShowRequestPermissionRationale",
                            new Class[]{String.class});
                    int value = (Integer)checkSelfMethod.invoke(this, permission);

                    // A permission goes on the list when it is not granted or when the system asks
                    // for a rationale, so a granted permission that still needs a rationale is
                    // requested again.
                    if (value != PackageManager.PERMISSION_GRANTED
                            || (Boolean)shouldShowRequestPermissionRationaleMethod.invoke(this, permission)) {
                        // For example, on API 29 with allowBackgroundLocation false,
                        // ACCESS_BACKGROUND_LOCATION is skipped even when it is missing, so at
                        // most the other five permissions are requested.
                        boolean flag = allowBackgroundLocation || !backgroundLocationPermission.equals(permission);
                        if (flag) {
                            deniedPermissions.add(permission);
                        }
                    }
                }
            } catch (Throwable e){
            }
        }
        return deniedPermissions;
    }
           public final void setSearchText(String searchText) {
        etAMapSearch.setText(searchText);
    }

           public final void initView() {
        // The search field and the around button both open the same dialog through onClick.
        etAMapSearch.setOnClickListener(this);
        ivCurrLoc.setOnClickListener(this);
        ivAround.setOnClickListener(this);
        ivAMapCancel.setOnClickListener(this);
        // The header margin is set first, then the map is obtained, then the result list is wired.
        // initMap depends on mvAMap having received onCreate beforehand.
        applyHeaderMargin();
        initMap();
        initResultList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amap_search;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.et_amap_search:
                showCityPicker();
                break;
            case R.id.iv_amap_location:
                // Clearing the flag means a fix taken on purpose from this button does not rerun a
                // stale keyword search.
                searchPending = false;
                startLocation();
                break;
            case R.id.iv_amap_around:
                showCityPicker();
                break;
            case R.id.iv_amap_cancel:
                // The activity closes with RESULT_OK and no data; "slide" is passed to
                // ActivityNavigator as it stands.
                ActivityNavigator.finishWithResult(this, RESULT_OK, null, "slide");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must be widened for API 29 before requestPermissionsIfNeeded reads it.
        updateRequiredPermissions();
        requestPermissionsIfNeeded();
        // The view fields set by AMapSearchActivity_ViewBinding must be assigned by this point.
        // The MapView gets the saved state before initView calls getMap.
        mvAMap.onCreate(savedInstanceState);
        presenter = new EmptyCarPresenter();
        presenter.attachView(this);
        initView();
        subscribeEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view and the location client are both torn down with the activity.
        mvAMap.onDestroy();
        releaseLocationClient();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A failed fix (non-zero error code) carries no position, so it leaves the last one as is.
        if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            city = aMapLocation.getCity();
            // moveCameraTo clears the map, so the POI markers from the last search are drawn again
            // afterwards.
            moveCameraTo(currentLatLng);
            // The same fix is also passed to CyrelioDataAPI.
            CyrelioDataAPI.sharedInstance().setLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            if(poiItems != null){
                drawPoiMarkers(poiItems);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mvAMap.onPause();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // Any other result code is ignored, which leaves the map and the list unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiItem!= null){
                // An id lookup replaces the list with exactly one POI.
                poiItems.clear();
                poiItems.add(poiItem);
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude());
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));
                drawPoiMarkers(poiItems);
                results.clear();
                AMapResultResponse createResult = new AMapResultResponse();
                createResult.setName(poiItem.getTitle());
                createResult.setLatLonPoint(poiItem.getLatLonPoint());
                createResult.setAddress(poiItem.getSnippet());
                createResult.setCityName(poiItem.getCityName());
                createResult.setAdName(poiItem.getAdName());
                createResult.setId(poiItem.getPoiId());
                // The straight-line distance is truncated to whole meters, so 1234.9 m becomes
                // 1234. It is measured from currentLatLng.
                createResult.setDistance((int)AMapUtils.calculateLineDistance(currentLatLng, new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude())));
                results.add(createResult);
            }
            // This runs even when poiItem is null, and in that case it only hands the previous
            // results to the adapter again.
            resultAdapter.setItems(results);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            poiItems.clear();
            // The list is replaced by the result list; a null one becomes empty, as later searches
            // clear it. An empty or null result leaves the results already shown unchanged.
            poiItems = poiResult.getPois() != null ? poiResult.getPois() : new ArrayList<PoiItem>();
            if(poiItems != null){
                // A successful search with no POIs leaves the markers and the list as they were.
                if(poiItems.size() > 0){
                    drawPoiMarkers(poiItems);
                    results.clear();
                    // Each POI becomes one AMapResultResponse with the same fields as in
                    // onPoiItemSearched.
                    for (int i = 0; i < poiItems.size(); i++){
                        AMapResultResponse createResult = new AMapResultResponse();
                        createResult.setName(poiItems.get(i).getTitle());
                        createResult.setLatLonPoint(poiItems.get(i).getLatLonPoint());
                        createResult.setAddress(poiItems.get(i).getSnippet());
                        createResult.setCityName(poiItems.get(i).getCityName());
                        createResult.setAdName(poiItems.get(i).getAdName());
                        createResult.setId(poiItems.get(i).getPoiId());
                        createResult.setDistance((int)AMapUtils.calculateLineDistance(currentLatLng, new LatLng(poiItems.get(i).getLatLonPoint().getLatitude(), poiItems.get(i).getLatLonPoint().getLongitude())));
                        results.add(createResult);
                    }
                    resultAdapter.setItems(results);
                }
            }
        }
    }

    /**
     * Android 6.0 以上需要动态申请权限
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 matches the reflective request in requestPermissions, and other codes are
        // ignored.
        if (requestCode == 0) {
            if (!allGranted(grantResults)) {
                showPermissionDeniedDialog();
                // After a denial, this instance stops asking, and the dialog offers either the
                // settings screen or leaving.
                permissionCheckEnabled = false;
            } else {
                startLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows each activity lifecycle step, as onPause, onSaveInstanceState and
        // onDestroy show too.
        mvAMap.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvAMap.onSaveInstanceState(outState);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 释放定位实例
     */
           public final void releaseLocationClient() {
        if (locationClient != null) {
            // The field keeps the destroyed client until startLocation replaces it.
            locationClient.onDestroy();
        }
    }

    /**
     * 默认的定位参数
     */
           public final AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A single fix with the cache turned off, so each start yields a fresh position rather
        // than a stored one, and only one callback per start.
        option.setOnceLocation(true); //单次定位
        option.setLocationCacheEnable(false); //关闭定位缓存
        return option;
    }

    /**
     * 根据不同Android版本，以及targetSdkVersion，分别更新所需的权限
     */
           public final void updateRequiredPermissions()
    {
        // Build.VERSION_CODES.P is API 28, so this applies from API 29 when both the device and
        // the target are above it. The list becomes the five base permissions plus background
        // location.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        &&  getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P) {
            requiredPermissions = new String[] {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                backgroundLocationPermission
            };
        }
    }

    /**
     * 初始化地图
     */
           public final void initMap() {
        // The map is fetched and configured only once, even if initMap runs again.
        if (aMap == null) {
            aMap = mvAMap.getMap();
            aMap.getUiSettings().setRotateGesturesEnabled(false); //禁止使用旋转手势
            aMap.getUiSettings().setZoomControlsEnabled(false); //禁止缩放控件
        }
    }

           public final void initResultList() {
        resultAdapter = new AMapResultAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchResult.setLayoutManager(layoutManager);
        rvSearchResult.setAdapter(resultAdapter);
        // Clicks on result rows go to AMapSearchItemClickListener, which is given this activity.
        resultAdapter.setOnResultClickListener(new AMapSearchItemClickListener(this));
    }

    public final void drawPoiMarkers(List<PoiItem> poiItems){
        // Remove the old overlay before clear() so it drops its own markers. The current-position
        // marker is drawn only once a fix has set currentLatLng.
        if (poiOverlay != null){
            // poiOverlay holds the previous search's overlay. Each call replaces it with a new one
            // built from the given list.
            poiOverlay.removeFromMap();
        }
        aMap.clear();
        if (currentLatLng != null) {
            aMap.addMarker(new MarkerOptions().position(currentLatLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.icon_curr_loc))));
        }
        poiOverlay = new PoiOverlay(aMap, poiItems, this);
        poiOverlay.addToMap();
    }

}
