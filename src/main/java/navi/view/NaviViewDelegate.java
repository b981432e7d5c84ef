/*
 * Builds the navigation screen inside an AMapNaviView. It inflates a layout, puts a core map view
 * beneath it, hands the built-in widgets to that core view, and lets callers swap in their own
 * overlay widgets. The delegate registers itself as navigation, parallel-road and view listener,
 * so engine callbacks (route results, guidance info, location, show-mode and map-type changes)
 * arrive here and become visibility, text and layout-parameter updates. Shared fields such as
 * screenWidth, infoExpanded, isFollowMode, mapCenterX/Y and parallelRoadStatus carry layout state
 * between the helpers. The expected call order is the constructor, then onCreate2, then
 * onNaviViewLoaded for the first layout, with the host's lifecycle calls forwarded through
 * onResume, onPause and onDestroy.
 */
package navi.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.ParallelRoadListener;
import com.amap.api.navi.core.view.BaseNaviView;
import com.amap.api.navi.enums.AMapNaviParallelRoadStatus;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.AmapCarLocation;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviPath;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.services.view.NaviInfoLayout_L;
import com.amap.api.navi.services.view.NaviInfoLayout_P;
import com.amap.api.navi.view.DirectionView;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.NightModeImageView;
import com.amap.api.navi.view.NightModeLinearLayout;
import com.amap.api.navi.view.NightModeTextView;
import com.amap.api.navi.view.OverviewButtonView;
import com.amap.api.navi.view.TrafficBarView;
import com.amap.api.navi.view.TrafficButtonView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.navi.view.ZoomButtonView;
import com.amap.api.navi.view.ZoomInIntersectionView;
import com.autonavi.ae.guide.model.NaviCongestionInfo;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.lang.ref.WeakReference;

/**
 * Acts as click handler, view listener, navigation listener and parallel-road listener at once.
 * Each of these roles is registered on the navigation instance or the core view, in the
 * constructor and in onCreate2, so one object receives every event it reacts to.
 */
public final class NaviViewDelegate implements View.OnClickListener, AMapNaviViewListener, MyNaviListener, ParallelRoadListener,
        com.amap.api.navi.core.view.a_2.a_3 {
    /**
     * The delay in milliseconds and the message code used to schedule displayOverview through
     * TriggerHandler after a route result or a path update.
     */
    private static final int AUTO_DISPLAY_OVERVIEW_DELAY = 1000;
    private static final int AUTO_DISPLAY_OVERVIEW_MSG = 8;
    /**
     * Stays null until onCreate2 fetches it from the core view; updateLogoMargins and
     * onNaviViewShowMode skip map UI settings while it is null.
     */
    public AMap aMap;
    /**
     * Starts at 0, so the first reCalculate call always passes the six-second check, because the
     * current time is far more than 6000 ms after the epoch.
     */
    public long lastRerouteTime;
    public NightModeTextView cancelNaviText;
    public NightModeTextView exitNaviText;
    /**
     * The Activity resolved in onCreate2; while it is null, reCalculate and dismissLoadingDialog
     * skip all fragment work.
     */
    public Activity context;
    /**
     * ScaleAnimation arguments: X from 1 to 0, Y fixed at 1, with both pivots relative to self
     * (type 1) at 0, so the view shrinks horizontally toward its left edge. Used when the exit
     * prompt closes; the constructor sets the 300 ms duration.
     */
    public ScaleAnimation footerHideAnimation = new ScaleAnimation(1, 0, 1, 1, 1, 0, 1, 0);
    public NaviInfoLayout_L landscapeInfoLayout;
    /**
     * The fields ending in Overlay stay null until a caller supplies a widget through the matching
     * setter; onDestroy null-checks each one before hiding or recycling it.
     */
    public DriveWayView driveWayOverlay;
    /**
     * Mirror of footerHideAnimation: it grows from zero width out of the left edge and is played
     * when the exit prompt opens.
     */
    public ScaleAnimation footerShowAnimation = new ScaleAnimation(0, 1, 1, 1, 1, 0, 1, 0);
    public OverviewButtonView overviewButtonOverlay;
    public NaviInfoLayout_P portraitInfoLayout;
    public ZoomInIntersectionView zoomInIntersectionOverlay;
    public TrafficBarView trafficBarView;
    public DirectionView directionOverlay;
    public FrameLayout roadSwitchesContainer;
    public AMapNaviViewOptions viewOptions;// 导航界面属性配置
    public com.amap.api.navi.core.view.a_2 naviCoreView;// 导航核心View
    public TrafficProgressBar trafficProgressOverlay;// 光柱条
    public AMapNaviView naviView;
    public AMapNavi aMapNavi;
    public AMapNaviViewListener naviViewListener;
    public TrafficButtonView trafficButtonOverlay;
    public NextTurnTipView nextTurnTipView;
    public Context mContext;
    /**
     * The same horizontal collapse as footerHideAnimation, but with the X pivot at 1, so the
     * portrait footer shrinks toward its right edge as the exit prompt replaces it.
     */
    public ScaleAnimation infoHideAnimation = new ScaleAnimation(1, 0, 1, 1, 1, 1, 1, 0);
    /**
     * Reverse of infoHideAnimation; it plays when the exit prompt is cancelled in portrait and the
     * footer comes back.
     */
    public ScaleAnimation infoShowAnimation = new ScaleAnimation(0, 1, 1, 1, 1, 1, 1, 0);
    public ZoomButtonView zoomButtonOverlay;
    public RelativeLayout middleLayout;
    public NightModeImageView elevateSwitches;
    public TrafficProgressBar trafficProgressBar;
    public NightModeImageView refreshButton;
    public NightModeTextView remainingTimePortrait;
    public TextView naviSpeedView;
    /**
     * Created last in the constructor with no Looper argument, so it is bound to the constructing
     * thread; every post and delayed message in this class runs there.
     */
    public Handler handler;

    public LinearLayout remainingInfoPortrait;
    public NightModeTextView remainingDistancePortrait;
    public NightModeTextView remainingTextPortrait;
    public NightModeLinearLayout navigationInfoLayout;
    public NightModeTextView exitNavigationPortrait;
    public NightModeTextView exitNavigationLand;
    public NightModeTextView navigationSettingsLand;
    public NightModeTextView navigationSettingsPortrait;

    public RelativeLayout landscapeFooterContainer;
    public RelativeLayout exitLayout;
    public NightModeLinearLayout naviAlertLayout;

    public NightModeImageView footerLineEnd;

    public NightModeTextView forbiddenLabel;
    public TextView forbiddenText;
    public LinearLayout forbiddenLayout;

    public NightModeImageView roadSwitches;
    public RelativeLayout roadNameContainer;
    public NightModeTextView naviRoadName;
    public RelativeLayout rootLayout;
    public TextView keepOnNavigationCaption;
    public LinearLayout autonaviZoomAndPreviewView;
    public RelativeLayout driveWayContainer;
    public DriveWayView driveWayView;
    public TrafficButtonView trafficButtonView; // 实时交通按钮
    public ZoomInIntersectionView zoomInIntersectionView; // 放大路口视图
    public DirectionView directionView;
    /**
     * Screen size in pixels, filled by updateScreenSize; it stays zero until onNaviViewLoaded or
     * onConfigurationChanged2 runs.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Last size seen from the core view; onLayout2 compares against it to tell whether a layout
     * pass really changed the size.
     */
    public int viewHeight = 0;
    public int viewWidth = 0;
    /**
     * Placeholder values until updateScreenSize runs: it then sets halfScreenWidth to screenWidth
     * / 2 and panelHeight to 40% of screenHeight, and panelHeight feeds the portrait lane-view
     * margin.
     */
    public int halfScreenWidth = 1000;
    public int panelHeight = 500;
    /**
     * Lock-center fractions passed to setCustomizedLockCenter; setInfoExpanded recomputes them
     * from viewOptions or from the orientation and expansion state.
     */
    public double mapCenterX = 0.5;
    public double mapCenterY = 0.6666666666666666;
    /**
     * Set by onNaviViewShowMode: mode 1 gives follow only, 2 gives follow plus preview, and 3
     * clears both. Expansion, overlays and button visibility all read these two flags.
     */
    public boolean isFollowMode = true;
    public boolean isPreviewMode = false;
    /**
     * Sum of the parallel-road and elevated-road flags from notifyParallelRoad; zero means neither
     * switch is shown, and updateLogoMargins then leaves no room for the switch button.
     */
    public int parallelRoadStatus = 0;
    public boolean infoExpanded = false;
    public boolean nightMode = false;
    /**
     * Written only by a() when the visibility flag flips; updateForbiddenMargin reads them to push
     * the forbidden banner down by the offset.
     */
    public boolean forbiddenOffsetEnabled = false;
    public int forbiddenOffset = 0;

    public ZoomButtonView zoomButtonView;//缩放按钮
    public OverviewButtonView overviewButtonView;//全览按钮
    public com.amap.api.navi.services.view.a_2.a_3 viewChangeListener = new ViewChangeCallback(this);

    /**
     * 初始化界面
     */
    public NaviViewDelegate(AMapNaviView view, AMapNaviViewOptions viewOptions) {
        // Wiring runs in stages: store the options and the outer view, unwrap the context,
        // inflate, insert the core view, look up the widgets, register listeners, then create the
        // handler. Each stage after inflation has its own try so that a failed lookup does not
        // stop the rest.
        this.viewOptions = viewOptions;
        naviView = view;//最外层导航View

        mContext = view.getContext();

        // The wrapper is replaced by its base context, so the resource setup, AMapNavi.getInstance
        // and the Activity lookup in onCreate2 all see the underlying context rather than the
        // wrapper.
        if (mContext instanceof NaviContextWrapper) {
            mContext = ((NaviContextWrapper) mContext).getBaseContext();
        }

        try {
            //资源文件初始化
            NaviResources.init(mContext.getApplicationContext());

            //核心导航控制器实例化
            aMapNavi = AMapNavi.getInstance(mContext);

            //加载布局文件
            rootLayout = (RelativeLayout) NaviResources.inflate(mContext, com.amap.api.navi.R.layout.amap_navi_api_navi_fragment, null);

            // The inflated layout goes into the outer view first; the core view is then inserted
            // at child index 0 so it is drawn beneath every overlay from the layout.
            naviView.addView(rootLayout);

            naviCoreView = new BaseNaviView(mContext);
            rootLayout.addView(naviCoreView, 0);

            // Null options are replaced with defaults here, so code reached after this point can
            // read viewOptions without its own null check.
            if (this.viewOptions == null) {
                this.viewOptions = new AMapNaviViewOptions();
            }

            // All four ScaleAnimations get the same 300 ms duration before any click can start
            // one.
            footerShowAnimation.setDuration(300);
            infoHideAnimation.setDuration(300);
            footerHideAnimation.setDuration(300);
            infoShowAnimation.setDuration(300);

            //寻找view
            try {
                //放大路口视图
                zoomInIntersectionView = (ZoomInIntersectionView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_enlarge_road_layout);
                // Each lookup casts the view found by id; a missing id gives null, and the later
                // listener or layout code then throws into its own catch.
                directionView = (DirectionView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_directionView);

                driveWayContainer = (RelativeLayout) rootLayout.findViewById(com.amap.api.navi.R.id.drive_way_container);
                driveWayView = (DriveWayView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_drive_way);
                landscapeInfoLayout = (NaviInfoLayout_L) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_info_expand_land);
                portraitInfoLayout = (NaviInfoLayout_P) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_info_expand_port);
                naviSpeedView = (TextView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_navi_speed);

                //底部参数面板
                navigationInfoLayout = (NightModeLinearLayout) rootLayout.findViewById(com.amap.api.navi.R.id.navigation_info_layout);
                landscapeFooterContainer = (RelativeLayout) rootLayout.findViewById(com.amap.api.navi.R.id.navigation_footer_land_container);

                //竖版导航面板参数
                remainingInfoPortrait = (LinearLayout) rootLayout.findViewById(com.amap.api.navi.R.id.remaining_info_portrait);//剩余信息包括时间、距离
                remainingTimePortrait = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.remaining_time_portrait);//竖版剩余时间
                remainingDistancePortrait = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.remaining_distance_portrait);//竖版剩余距离
                remainingTextPortrait = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.remaining_txt_portrait); //竖版文字提示

                keepOnNavigationCaption = (TextView) rootLayout.findViewById(com.amap.api.navi.R.id.keep_on_navigation_caption_portrait);

                navigationSettingsPortrait = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.navigation_settings_portrait);

                navigationSettingsLand = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.navigation_settings_land);

                exitNavigationPortrait = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.exit_navigation_portrait);

                exitNavigationLand = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.exit_navigation_land);

                //导航询问面板参数
                exitLayout = (RelativeLayout) rootLayout.findViewById(com.amap.api.navi.R.id.exit_layout);

                naviAlertLayout = (NightModeLinearLayout) rootLayout.findViewById(com.amap.api.navi.R.id.navi_alert_layout);

                exitNaviText = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.exit_navi_tv);

                cancelNaviText = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.cancel_navi_tv);

                footerLineEnd = (NightModeImageView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_footer_line_end);

                forbiddenLayout = (LinearLayout) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_forbidden);
                forbiddenText = (TextView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_text_forbidden);
                forbiddenLabel = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_text_forbidden_label);

                //平行路、高架切换按钮
                roadSwitches = (NightModeImageView) rootLayout.findViewById(com.amap.api.navi.R.id.navigation_road_switches);
                roadSwitchesContainer = (FrameLayout) rootLayout.findViewById(com.amap.api.navi.R.id.navigation_road_switches_container);
                elevateSwitches = (NightModeImageView) rootLayout.findViewById(com.amap.api.navi.R.id.navigation_elevate_switches);


                //实时路况
                trafficButtonView = (TrafficButtonView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_route_tmc);
                autonaviZoomAndPreviewView = (LinearLayout) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_autonavi_zoom_and_preview_view);

                zoomButtonView = (ZoomButtonView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_zoom_button_view);

                overviewButtonView = (OverviewButtonView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_autonavi_btn_preview);

                //光柱条
                trafficProgressBar = (TrafficProgressBar) rootLayout.findViewById(com.amap.api.navi.R.id.navi_traffic_bar);

                //当前道路名称
                roadNameContainer = (RelativeLayout) rootLayout.findViewById(com.amap.api.navi.R.id.road_name_container);
                naviRoadName = (NightModeTextView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_road_name);

                middleLayout = (RelativeLayout) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_navi_middle_layout);
                refreshButton = (NightModeImageView) rootLayout.findViewById(com.amap.api.navi.R.id.navi_sdk_refresh);

                // 15 dp of horizontal padding around the road name keeps vertical padding as laid
                // out; onMapTypeChanged reapplies the same values after night-mode styling.
                naviRoadName.setPadding(DisplayUtil.dipToPx(mContext, 15), naviRoadName.getPaddingTop(), DisplayUtil.dipToPx(mContext, 15), naviRoadName.getPaddingBottom());

                // The built-in widgets are handed to the core view with true as the second
                // argument, while the overlay setters below pass false for widgets supplied by the
                // caller.
                naviCoreView.setZoomInIntersectionView(zoomInIntersectionView, true);
                naviCoreView.setDirectionView(directionView, true);

                naviCoreView.setDriveWayView(driveWayView, true);
                naviCoreView.setTrafficButtonView(trafficButtonView, true);
                naviCoreView.setOverviewButtonView(overviewButtonView, true);
                naviCoreView.setZoomButtonView(zoomButtonView, true);
                naviCoreView.setTrafficProgressBar(trafficProgressBar, true);
                naviCoreView.setNaviSpeed(naviSpeedView);

            } catch (Throwable t) {
                DisplayUtil.logThrowable(t);
                ErrorReporter.report(t, "AMapNaviView", "findView()");
            }
            //监听
            try {
                // Registration on the navigation instance is undone in onDestroy; otherwise that
                // instance would keep calling into this delegate after its views are gone.
                aMapNavi.addAMapNaviListener(this);//核心导航类增加监听
                aMapNavi.addParallelRoadListener(this);

                // Every clickable view shares this delegate as listener, and onClick tells them
                // apart by view id.
                exitNavigationPortrait.setOnClickListener(this);
                exitNavigationLand.setOnClickListener(this);
                exitNaviText.setOnClickListener(this);
                cancelNaviText.setOnClickListener(this);
                keepOnNavigationCaption.setOnClickListener(this);

                navigationSettingsPortrait.setOnClickListener(this);
                navigationSettingsLand.setOnClickListener(this);

                roadSwitches.setOnClickListener(this);  //路段转换
                elevateSwitches.setOnClickListener(this);

                refreshButton.setOnClickListener(this);

                landscapeInfoLayout.getContinueButton().setOnClickListener(this);
                landscapeInfoLayout.getSimSpeedButton().setOnClickListener(this);
            } catch (Throwable t) {
                DisplayUtil.logThrowable(t);
                ErrorReporter.report(t, "AMapNaviView", "initListener()");
            }

            // Created only after the views and listeners are in place; if an earlier stage throws
            // into the outer catch, handler remains null.
            handler = new TriggerHandler(this);

        } catch (Throwable t) {
            DisplayUtil.logThrowable(t);
            ErrorReporter.report(t, "AMapNaviView", "init()");
        }
    }

    /**
     * The top margin is 8 dp, plus the stored offset while the offset flag is on. Example:
     * forbiddenOffsetEnabled true with forbiddenOffset 30 gives dipToPx(38); with the flag off it
     * gives dipToPx(8).
     */
    public static void updateForbiddenMargin(NaviViewDelegate delegate) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) delegate.forbiddenLayout.getLayoutParams();
        lp.topMargin = delegate.forbiddenOffsetEnabled ? DisplayUtil.dipToPx(delegate.mContext, delegate.forbiddenOffset + 8)
                : DisplayUtil.dipToPx(delegate.mContext, 8);
        delegate.forbiddenLayout.setLayoutParams(lp);
    }

    /**
     * Static entry point that forwards to reCalculate, so it keeps the arrival check and the
     * six-second limit.
     */
    public static void requestReCalculate(NaviViewDelegate delegate, int reCalculateType) {
        delegate.reCalculate(reCalculateType);
    }

    /**
     * The flag is written into viewOptions before the core view refreshes, and isAutoChangeZoom
     * later reads it back from there.
     */
    public static void updateAutoChangeZoom(NaviViewDelegate delegate, boolean autoChangeZoom) {
        delegate.viewOptions.setAutoChangeZoom(autoChangeZoom);
        delegate.naviCoreView.updateAutoChangeZoom();
    }

    // 0: 自动切换昼夜, 1: 白天, 2: 黑夜
    public static void updateDayNightMode(NaviViewDelegate delegate, int mode) {
        boolean autoNightMode = true;
        boolean night = false;
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    autoNightMode = false;
                    night = true;
                }
            } else {
                autoNightMode = false;
            }
        }
        delegate.viewOptions.setAutoNaviViewNightMode(autoNightMode);
        delegate.viewOptions.setNaviNight(night);
        delegate.naviCoreView.updateDayNightMode();
    }

    /**
     * Goes through setInfoExpanded, so the request is still forced to false outside plain follow
     * mode.
     */
    public static void expandInfo(NaviViewDelegate delegate, boolean expanded) {
        delegate.setInfoExpanded(expanded);
    }

    /**
     * Lifecycle calls are passed to the core view; failures are printed and reported, not
     * rethrown, so the host lifecycle carries on.
     */
    public final void onResume() {
        try {
            naviCoreView.onResume();
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviView", "onResume()");
        }
    }

    public final void onPause() {
        try {
            naviCoreView.onPause();
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviView", "onPause()");
        }
    }

    /**
     * Listeners are removed before any widget is torn down, so no navigation callback can reach a
     * half-destroyed view; then built-in and overlay widgets are hidden and their resources
     * released.
     */
    public final void onDestroy() {
        try {
            aMapNavi.removeAMapNaviListener(this);
            aMapNavi.removeParallelRoadListener(this);
            naviCoreView.onDestroy();

            if (zoomInIntersectionView != null) {
                zoomInIntersectionView.setVisibility(View.GONE);
                zoomInIntersectionView.recycleResource();
            }

            if (zoomInIntersectionOverlay != null) {
                zoomInIntersectionOverlay.setVisibility(View.GONE);
                zoomInIntersectionOverlay.recycleResource();
            }

            if (driveWayView != null) {
                driveWayView.setVisibility(View.GONE);
            }
            if (driveWayOverlay != null) {
                driveWayOverlay.setVisibility(View.GONE);
            }

            if (directionView != null) {
                directionView.setVisibility(View.GONE);
                directionView.recycleResource();
            }
            if (directionOverlay != null) {
                directionOverlay.setVisibility(View.GONE);
                directionOverlay.recycleResource();
            }
            if (trafficBarView != null) {
                trafficBarView.setVisibility(View.GONE);
                trafficBarView.recycleResource();
            }
            if (nextTurnTipView != null) {
                nextTurnTipView.setVisibility(View.GONE);
                nextTurnTipView.recycleResource();
            }

            if (trafficButtonView != null) {
                trafficButtonView.setVisibility(View.GONE);
            }

            if (trafficButtonOverlay != null) {
                trafficButtonOverlay.setVisibility(View.GONE);
                trafficButtonOverlay.recycleResource();
            }

            if (overviewButtonView != null) {
                overviewButtonView.setVisibility(View.GONE);
                overviewButtonView.recycleResource();
            }
            if (overviewButtonOverlay != null) {
                overviewButtonOverlay.setVisibility(View.GONE);
                overviewButtonOverlay.recycleResource();
            }

            if (zoomButtonView != null) {
                zoomButtonView.setVisibility(View.GONE);
            }

            if (zoomButtonOverlay != null) {
                zoomButtonOverlay.setVisibility(View.GONE);
            }

            if (landscapeInfoLayout != null) {
                landscapeInfoLayout.recycle();
            }
            if (portraitInfoLayout != null) {
                portraitInfoLayout.recycle();
            }

            // Clearing the handler with a null token drops the pending overview message and any
            // posted runnables, so none of them runs after the views are removed.
            naviView.removeAllViews();
            handler.removeCallbacksAndMessages(null);

        } catch (Throwable t) {
            DisplayUtil.logThrowable(t);
            ErrorReporter.report(t, "AMapNaviView", "onDestroy()");
        }
    }

    public final void displayOverview() {
        naviCoreView.displayOverview();
    }

    public final void recoverLockMode() {
        naviCoreView.recoverLockMode();
    }

    public final boolean isTrafficLine() {
        return naviCoreView.isTrafficLine();
    }

    public final boolean isInfoExpanded() {
        return this.infoExpanded;
    }

    public final boolean isOrientationLandscape() {
        return naviCoreView.isOrientationLandscape();
    }

    /**
     * Relayout runs only when the core view's size differs from the last one seen. Without this
     * check every layout pass would call setLayoutParams again, which requests yet another layout.
     */
    public final void onLayout2() {
        try {
            if (viewHeight != naviCoreView.getHeight() || viewWidth != naviCoreView.getWidth()) {
                viewHeight = naviCoreView.getHeight();
                viewWidth = naviCoreView.getWidth();
                // Order matters: the intersection and traffic bar are placed for the new size
                // before the lock center and logo margins are reapplied.
                layoutIntersection();
                layoutTrafficProgressBar();
                applyMapCenter();
                updateLogoMargins();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviView", "onLayout(boolean changed, int left, int top, int right,\n" +
                    "                            int bottom)");
        }
    }

    public final DriveWayView getDriveWayOverlay() {
        return driveWayOverlay;
    }

    public final ZoomInIntersectionView getZoomInIntersectionOverlay() {
        return zoomInIntersectionOverlay;
    }

    public final TrafficBarView getTrafficBarView() {
        return this.trafficBarView;
    }

    public final TrafficProgressBar getTrafficProgressOverlay() {
        return trafficProgressOverlay;
    }

    public final DirectionView getDirectionOverlay() {
        return directionOverlay;
    }

    public final TrafficButtonView getTrafficButtonOverlay() {
        return trafficButtonOverlay;
    }

    public final NextTurnTipView getNextTurnTipView() {
        return nextTurnTipView;
    }

    public final void zoomIn() {
        naviCoreView.zoomIn();
    }

    public final void zoomOut() {
        naviCoreView.zoomOut();
    }

    public final void setLockZoom(int level) {
        naviCoreView.setLockZoom(level);
    }

    /**
     * Must follow the constructor: it hooks this delegate into the core view as view listener and
     * view-change listener, applies the options, then caches aMap and the Activity that later
     * methods null-check.
     */
    public final void onCreate2(Bundle savedInstanceState) {
        try {
            naviCoreView.onCreate(savedInstanceState);
            naviCoreView.addAMapNaviViewListener(this);
            naviCoreView.setNaviViewChangeListener(this);
            naviCoreView.setViewOptions(this.viewOptions);
            aMap = naviCoreView.getMap();

            context = DisplayUtil.getActivity(mContext);
        } catch (Throwable t) {
            DisplayUtil.logThrowable(t);
            ErrorReporter.report(t, "AMapNaviView", "onCreate(Bundle bundle)");
        }
    }

    /**
     * These setters only forward to the core view; the delegate keeps no copy of the map
     * listeners.
     */
    public final void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        naviCoreView.setOnCameraChangeListener(listener);
    }

    public final void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        naviCoreView.setOnMapLoadedListener(listener);
    }

    public final void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
        naviCoreView.setOnMapTouchListener(listener);
    }

    public final void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        naviCoreView.setOnMarkerClickListener(listener);
    }

    public final void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) {
        naviCoreView.setOnPolylineClickListener(listener);
    }

    /**
     * A null listener is ignored and the previous one kept. The field holds only the latest
     * listener, and onClick uses it for back, cancel and settings clicks.
     */
    public final void setNaviViewListener(AMapNaviViewListener listener) {
        if (listener == null) {
            return;
        }
        naviCoreView.addAMapNaviViewListener(listener);
        naviViewListener = listener;
    }


    /**
     * Null is ignored; otherwise the new options replace the old ones in both the delegate and the
     * core view, then checkViewOptions2 reapplies every option-driven visibility and setting.
     */
    public final void setViewOptions(AMapNaviViewOptions viewOptions) {
        if (viewOptions == null) {
            return;
        }
        this.viewOptions = viewOptions;
        naviCoreView.setViewOptions(viewOptions);
        checkViewOptions2();
    }

    /**
     * Each overlay setter ignores null, keeps the widget for onDestroy and hands it to the core
     * view with false, unlike the built-in widgets registered with true.
     */
    public final void setDirectionOverlay(DirectionView directionOverlay) {
        if (directionOverlay == null) return;
        this.directionOverlay = directionOverlay;
        naviCoreView.setDirectionView(directionOverlay, false);

    }

    public final void setDriveWayOverlay(DriveWayView driveWayOverlay) {
        if (driveWayOverlay == null) return;
        this.driveWayOverlay = driveWayOverlay;
        naviCoreView.setDriveWayView(this.driveWayOverlay, false);
    }

    /**
     * Only stored; onInnerNaviInfoUpdate feeds it the turn icon, as a bitmap when one is present
     * and as an icon type otherwise.
     */
    public final void setNextTurnTipView(NextTurnTipView nextTurnTipView) {
        if (nextTurnTipView == null) return;
        this.nextTurnTipView = nextTurnTipView;
    }

    public final void setOverviewButtonOverlay(OverviewButtonView overviewButtonOverlay) {
        if (overviewButtonOverlay == null) return;
        this.overviewButtonOverlay = overviewButtonOverlay;
        naviCoreView.setOverviewButtonView(this.overviewButtonOverlay, false);
    }

    /**
     * Uses setLazyTrafficBarView rather than the two-argument form the other overlays use.
     */
    public final void setTrafficBarView(TrafficBarView trafficBarView) {
        if (trafficBarView == null) return;
        this.trafficBarView = trafficBarView;
        naviCoreView.setLazyTrafficBarView(trafficBarView);
    }

    public final void setTrafficButtonOverlay(TrafficButtonView trafficButtonOverlay) {
        if (trafficButtonOverlay == null) return;
        this.trafficButtonOverlay = trafficButtonOverlay;
        naviCoreView.setTrafficButtonView(this.trafficButtonOverlay, false);
    }

    public final void setTrafficProgressOverlay(TrafficProgressBar trafficProgressOverlay) {
        if (trafficProgressOverlay == null) return;
        this.trafficProgressOverlay = trafficProgressOverlay;
        naviCoreView.setTrafficProgressBar(this.trafficProgressOverlay, false);
    }

    public final void setZoomButtonOverlay(ZoomButtonView zoomButtonOverlay) {
        if (zoomButtonOverlay == null) return;
        this.zoomButtonOverlay = zoomButtonOverlay;
        naviCoreView.setZoomButtonView(this.zoomButtonOverlay, false);
    }

    public final void setZoomInIntersectionOverlay(ZoomInIntersectionView zoomInIntersectionOverlay) {
        if (zoomInIntersectionOverlay == null) return;
        this.zoomInIntersectionOverlay = zoomInIntersectionOverlay;
        naviCoreView.setZoomInIntersectionView(this.zoomInIntersectionOverlay, false);
    }

    /**
     * Looks up the fragment under the tag and closes it only if it is of the dialog type
     * reCalculate shows. dismissAllowingStateLoss avoids the IllegalStateException that a plain
     * dismiss throws after the Activity has saved its state.
     */
    public final void dismissLoadingDialog(String tag) {
        try {
            if (context == null) {
                return;
            }
            FragmentManager manager = context.getFragmentManager();
            Fragment prev = manager.findFragmentByTag(tag);
            if (prev != null && prev instanceof com.amap.api.navi.services.view.e_2) {
                ((com.amap.api.navi.services.view.e_2) prev).dismissAllowingStateLoss();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public final void setTrafficLine(boolean isTrafficLineEnabled) {
        naviCoreView.setTrafficLine(isTrafficLineEnabled);
    }

    /**
     * The offset is stored only when the visibility flag flips. A new pos with the same flag is
     * ignored, and pos is truncated to whole dp. The margin is reapplied through the handler only
     * while the forbidden layout is on screen. Otherwise the value is kept and applied when the banner is next shown.
     */
    @Override
    public final void a(boolean visible, float pos) {
        if (forbiddenOffsetEnabled != visible) {
            forbiddenOffsetEnabled = visible;
            forbiddenOffset = (int) pos;
            if (forbiddenLayout.isShown()) {
                // The margin change is posted through the handler, so it runs on the handler's
                // thread instead of inside this callback.
                handler.post(new ForbiddenMarginRunnable(this));
            }
        }
    }

    public final void setRouteMarkerVisible(boolean isStartVisible, boolean isEndVisible, boolean isWayVisible) {
        naviCoreView.setRouteMarkerVisible(isStartVisible, isEndVisible, isWayVisible);
    }

    public final void setLockTilt(int tilt) {
        naviCoreView.setLockTilt(tilt);
    }

    public final void onSaveInstanceState2(Bundle outState) {
        try {
            naviCoreView.onSaveInstanceState(outState);
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviView", "onSaveInstanceState(android.os.Bundle paramBundle)");
        }
    }

    //设置路线覆盖物是否显示
    public final void setRouteOverlayVisible(boolean isVisible) {
        naviCoreView.setRouteOverlayVisible(isVisible);
    }

    public final boolean isRouteOverviewNow() {
        return naviCoreView.isRouteOverviewNow();
    }

    /**
     * Example: a 1080 x 1920 display gives panelHeight = (int) (1920 * 0.4) = 768 and
     * halfScreenWidth = 540.
     */
    public final void updateScreenSize() {
        Point pt = new Point();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(pt);
        screenWidth = pt.x;
        screenHeight = pt.y;

        panelHeight = (int) (screenHeight * 0.4);

        halfScreenWidth = screenWidth / 2;
    }

    public final void setNaviMode(int naviMode) {
        naviCoreView.setNaviMode(naviMode);
    }

    public final void setCarOverlayVisible(boolean isVisible) {
        naviCoreView.setCarOverlayVisible(isVisible);
    }

    @Override
    public final void carProjectionChange(AmapCarLocation carLoc) {
    }

    /**
     * When the core view is of type c_2, it places the bar itself; otherwise the bar is
     * right-aligned 12 dp from the edge, in landscape two thirds of viewHeight tall and pinned 20
     * dp from the top, in portrait 60% tall and centered. Example: viewHeight 1500 gives 1000 px
     * in landscape and 900 px in portrait.
     */
    public final void layoutTrafficProgressBar() {
        boolean isLandscape = naviCoreView.isOrientationLandscape();
        if (naviCoreView instanceof com.amap.api.navi.core.view.c_2) {
            naviCoreView.layoutTMC(isLandscape, screenWidth, screenHeight);
        } else {
            LayoutParams params;
            int rule;
            if (isLandscape) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, viewHeight * 2 / 3);
                params.topMargin = DisplayUtil.dipToPx(mContext, 20);
                rule = RelativeLayout.ALIGN_PARENT_TOP;
            } else {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (viewHeight * 0.6));
                rule = RelativeLayout.CENTER_VERTICAL;
            }
            params.addRule(rule);
            params.rightMargin = DisplayUtil.dipToPx(mContext, 12);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            trafficProgressBar.setLayoutParams(params);
        }
    }

    public final void setShowMode(int showMode) {
        naviCoreView.setShowMode(showMode);
    }

    public final void setTrafficLightsVisible(boolean isTrafficLightsVisible) {
        naviCoreView.setTrafficLightsVisible(isTrafficLightsVisible);
    }

    /**
     * Nothing is laid out while the option layout is hidden; the core view then receives the
     * orientation and the cached screen size.
     */
    public final void layoutIntersection() {

        if (!viewOptions.isLayoutVisible()) {
            return;
        }

        naviCoreView.layoutIntersectionView(naviCoreView.isOrientationLandscape(), screenWidth, screenHeight);
    }

    /**
     * Rerouting is refused after arrival, and refused when the previous request was no more than
     * 6000 ms ago. Example: a last request at 5000 ms and a call at 10000 ms give a 5000 ms
     * difference, so the toast is shown instead of a new route request.
     */
    public final void reCalculate(int reCalculateType) {

        if (naviCoreView.isArrivedEnd()) {
            ToastUtil.show(mContext, "已到达目的地");
            return;
        }
        //6秒内不重复算路
        if (System.currentTimeMillis() - lastRerouteTime > 6000) {
            try {
                if (context != null) {

                    // Any earlier dialog under the same tag is dismissed before the new one is
                    // shown, so at most one stays registered; the route success and failure
                    // callbacks close it through dismissLoadingDialog.
                    FragmentManager manager = context.getFragmentManager();
                    Fragment prev = manager.findFragmentByTag("custom_loading_dialog");
                    if (prev != null && prev instanceof com.amap.api.navi.services.view.e_2) {
                        ((com.amap.api.navi.services.view.e_2) prev).dismiss();
                    }
                    DialogFragment design = new com.amap.api.navi.services.view.e_2();
                    design.setCancelable(true);
                    design.show(manager, "custom_loading_dialog");

                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            // The time is recorded after the request is issued, so the six-second window counts
            // from the last accepted request and not from refused ones.
            aMapNavi.reCalculateRoute(reCalculateType);
            lastRerouteTime = System.currentTimeMillis();
        } else {
            ToastUtil.show(mContext, "当前为最优路线");
        }
    }

    /**
     * Only posts a VisibilityRunnable carrying the flag; the work happens later on the handler's
     * thread.
     */
    @Override
    public final void e(final boolean isFullView) {
        //View用handler
        handler.post(new VisibilityRunnable(this, isFullView));
    }

    /**
     * At most one info layout is visible: the landscape one when the layout is visible in
     * landscape, the portrait one when it is visible in portrait, and neither when the layout is
     * hidden.
     */
    public final void updateInfoLayoutVisibility() {
        landscapeInfoLayout.setVisibility(viewOptions.isLayoutVisible() && naviCoreView.isOrientationLandscape() ? View.VISIBLE : View.GONE);
        portraitInfoLayout.setVisibility(!viewOptions.isLayoutVisible() || naviCoreView.isOrientationLandscape() ? View.GONE : View.VISIBLE);
    }

    //底部导航栏展开或最小化
    public final void setInfoExpanded(boolean expanded) {
        // Expansion is allowed only in follow mode and outside preview; in any other case the
        // request is turned into a collapse.
        if (!isFollowMode || isPreviewMode) {
            expanded = false;
        }
        infoExpanded = expanded;
        //路口信息面板放大
        landscapeInfoLayout.expandNaviInfo(expanded ? false : true);
        portraitInfoLayout.expandNaviInfo(expanded ? false : true);

        View view;
        LayoutParams lp;
        // Landscape: expanded takes half the screen width at 74 dp tall, collapsed takes a 180 dp
        // column of full height. Portrait only changes the height: 40 dp expanded, 114 dp
        // collapsed.
        if (naviCoreView.isOrientationLandscape()) {
            lp = (LayoutParams) landscapeInfoLayout.getLayoutParams();
            if (expanded) {
                lp.width = screenWidth / 2;
                lp.height = DisplayUtil.dipToPx(mContext, 74);
            } else {
                lp.width = DisplayUtil.dipToPx(mContext, 180);
                lp.height = LayoutParams.MATCH_PARENT;
            }
            view = landscapeInfoLayout;
        } else {

            lp = (LayoutParams) portraitInfoLayout.getLayoutParams();
            lp.height = DisplayUtil.dipToPx(mContext, expanded ? 40 : 114);
            view = portraitInfoLayout;
        }
        view.setLayoutParams(lp);
        // A positive option value wins; otherwise landscape uses 0.75 when expanded and 0.65 when
        // collapsed, and portrait uses 0.5. Y defaults to 2/3. Example: landscape, collapsed,
        // options at 0 gives mapCenterX 0.65.
        mapCenterX = viewOptions.getMapCenter_X() > 0 ? viewOptions.getMapCenter_X() : naviCoreView.isOrientationLandscape() ? infoExpanded ? 3 / 4d : 13 / 20d : 0.5;
        mapCenterY = viewOptions.getMapCenter_Y() > 0 ? viewOptions.getMapCenter_Y() : 2 / 3d;

        applyMapCenter();
        boolean isLandscape = naviCoreView.isOrientationLandscape();
        // For a c_2 core view the lane view is repositioned by the core view; otherwise the lane
        // container's margins are set here from the values just computed.
        if (naviCoreView instanceof com.amap.api.navi.core.view.c_2) {
            naviCoreView.resetLaneInfoLocation(infoExpanded, isLandscape, screenWidth, screenHeight);
        } else {
            LayoutParams laneLp = (LayoutParams) driveWayContainer.getLayoutParams();
            if (isLandscape) {
                laneLp.topMargin = DisplayUtil.dipToPx(mContext, 20);
                // The left margin shifts the lane view along with the lock center. Example:
                // screenWidth 1920 and mapCenterX 0.75 give 1920 * 0.5 = 960 px; at 0.65 it is 576
                // px.
                laneLp.leftMargin = (int) (screenWidth * (mapCenterX * 2 - 1));
            } else {
                // Expanded portrait puts the lane view's bottom at panelHeight + 50 dp by
                // subtracting its current height; collapsed uses a fixed 140 dp top margin.
                laneLp.topMargin = infoExpanded ? panelHeight + DisplayUtil.dipToPx(mContext, 50) - driveWayView.getHeight() : DisplayUtil.dipToPx(mContext, 140); //竖版车道
                laneLp.leftMargin = 0;
            }
            driveWayContainer.setLayoutParams(laneLp);
        }

        // The road name follows the same horizontal shift in landscape; in portrait it sits 64 dp
        // up while collapsed, to clear the footer, and 10 dp up while expanded.
        lp = (LayoutParams) roadNameContainer.getLayoutParams();
        if (naviCoreView.isOrientationLandscape()) {
            lp.leftMargin = (int) (screenWidth * (mapCenterX * 2 - 1));
            lp.bottomMargin = DisplayUtil.dipToPx(mContext, 10);
        } else {
            lp.bottomMargin = DisplayUtil.dipToPx(mContext, infoExpanded ? 10 : 64);
            lp.leftMargin = 0;
        }
        roadNameContainer.setLayoutParams(lp);

        if (naviCoreView instanceof com.amap.api.navi.core.view.c_2) {
            naviCoreView.layoutSpeed(infoExpanded, naviCoreView.isOrientationLandscape(), screenWidth);
        }

        // The speed view is placed 30 dp from the top in landscape and 5 dp in portrait, after the
        // c_2 core view has done its own speed layout.
        lp = (LayoutParams) naviSpeedView.getLayoutParams();//时速
        lp.topMargin = DisplayUtil.dipToPx(mContext, naviCoreView.isOrientationLandscape() ? 30 : 5);

        naviSpeedView.setLayoutParams(lp);

        // These run after infoExpanded is updated because each of them reads it.
        updateFooterVisibility();
        updateForbiddenVisibility();
        updateOverviewButtonVisibility();
        updateRoadSwitchesVisibility();

        updateLogoMargins();
    }

    /**
     * The portrait footer shows only when the layout is visible, the panel collapsed, in portrait,
     * and with the exit prompt not shown, so the footer and the prompt never appear together. The
     * landscape footer needs the layout visible, collapsed and landscape.
     */
    public final void updateFooterVisibility() {
        navigationInfoLayout.setVisibility(viewOptions.isLayoutVisible() && !infoExpanded && !naviCoreView.isOrientationLandscape() && !exitLayout.isShown() ? View.VISIBLE : View.GONE);
        landscapeFooterContainer.setVisibility(!viewOptions.isLayoutVisible() || infoExpanded || !naviCoreView.isOrientationLandscape() ? View.GONE : View.VISIBLE);
    }

    /**
     * The switch container hides while the panel is expanded or the layout is hidden; which switch
     * shows inside it is decided by notifyParallelRoad.
     */
    public final void updateRoadSwitchesVisibility() {
        if (roadSwitchesContainer != null) {
            roadSwitchesContainer.setVisibility(viewOptions.isLayoutVisible() && !infoExpanded ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void hideCross() {
    }

    @Override
    public final void hideLaneInfo() {
    }

    @Override
    public final void hideModeCross() {
    }

    /**
     * The overview button needs four conditions: layout visible, route-list button enabled, follow
     * mode and panel collapsed.
     */
    public final void updateOverviewButtonVisibility() {
        if (overviewButtonView != null) {
            overviewButtonView.setVisibility(viewOptions.isLayoutVisible() && viewOptions.isRouteListButtonShow() && isFollowMode && !infoExpanded ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The traffic button appears only when the traffic layer is enabled and the view is out of
     * follow mode.
     */
    public final void updateTrafficButtonVisibility() {
        if (trafficButtonView != null) {
            //traffic layer && not follow mode -> show
            trafficButtonView.setVisibility(viewOptions.isTrafficLayerEnabled() && !isFollowMode ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The speed view is shown only for engine type 0, navigation type 1 and follow mode; any other
     * combination hides it.
     */
    public final void updateSpeedViewVisibility() {
        naviCoreView.setSpeedViewVisibility(aMapNavi.getEngineType() == 0 && aMapNavi.getNaviType() == 1 && isFollowMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Called on first load and on configuration change. It sets the zoom column's bottom padding
     * for the orientation, reruns setInfoExpanded with the current state so every panel is resized
     * for the new orientation, then sets the map's visible-area padding.
     */
    public final void updateMapPadding() {

        int bottom = naviCoreView.isOrientationLandscape() ? DisplayUtil.dipToPx(mContext, 3) : (int) NaviResources.getResources().getDimension(com.amap.api.navi.R.dimen.navi_below_margin_footer);

        autonaviZoomAndPreviewView.setPadding(autonaviZoomAndPreviewView.getPaddingLeft(), autonaviZoomAndPreviewView.getPaddingTop(), autonaviZoomAndPreviewView.getPaddingRight(), bottom);

        setInfoExpanded(infoExpanded);

        // A rect from the route overlay options wins. Otherwise landscape pads the left by 180 +
        // 68 dp, matching the collapsed 180 dp info column, and portrait pads the top by 114 + 68
        // dp, matching the collapsed 114 dp panel height.
        RouteOverlayOptions options = viewOptions.getRouteOverlayOptions();
        Rect padding = options != null && options.getRect() != null ? options.getRect() : naviCoreView.isOrientationLandscape() ? new Rect(
                DisplayUtil.dipToPx(mContext, 180) + DisplayUtil.dipToPx(mContext, 68),
                DisplayUtil.dipToPx(mContext, 58),
                DisplayUtil.dipToPx(mContext, 40),
                DisplayUtil.dipToPx(mContext, 65)) :
                new Rect(
                        DisplayUtil.dipToPx(mContext, 65),
                        DisplayUtil.dipToPx(mContext, 114) + DisplayUtil.dipToPx(mContext, 68),
                        DisplayUtil.dipToPx(mContext, 65),
                        DisplayUtil.dipToPx(mContext, 120));

        //地图可视范围
        naviCoreView.setMapViewPadding(padding);
        updateInfoLayoutVisibility();
    }

    /**
     * Reapplies every option-driven state: intersection layout, zoom column and middle layout
     * visibility, the screen, traffic and camera settings on the navigation instance, settings
     * entry visibility, button bitmaps, button and footer visibility, and the traffic line. The
     * whole method shares one catch, so an exception skips every later step.
     */
    public final void checkViewOptions2() {
        try {
            layoutIntersection();
            autonaviZoomAndPreviewView.setVisibility(viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);
            middleLayout.setVisibility(viewOptions.isLayoutVisible() ? View.VISIBLE : View.GONE);

            aMapNavi.getNaviSetting().setScreenAlwaysBright(viewOptions.isScreenAlwaysBright());
            aMapNavi.getNaviSetting().setTrafficInfoUpdateEnabled(viewOptions.isTrafficInfoUpdateEnabled());
            aMapNavi.getNaviSetting().setCameraInfoUpdateEnabled(viewOptions.isCameraInfoUpdateEnabled());
            boolean isVisible = viewOptions.isSettingMenuEnabled();
            footerLineEnd.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            navigationSettingsPortrait.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            navigationSettingsLand.setVisibility(isVisible ? View.VISIBLE : View.GONE);

            if (overviewButtonView != null) {
                overviewButtonView.reDrawBackground(viewOptions.getDefaultOverBitmap(), viewOptions.getPressedOverBitmap());
            }
            if (trafficButtonView != null) {
                trafficButtonView.reDrawBackground(viewOptions.getDefaultTrafficBitmap(), viewOptions.getPressedTrafficBitmap());
            }

            updateOverviewButtonVisibility();
            updateTrafficButtonVisibility();
            updateRoadSwitchesVisibility();

            updateFooterVisibility();
            updateInfoLayoutVisibility();
            updateRoadNameVisibility();

            setTrafficLine(viewOptions.isTrafficLine());


        } catch (Throwable t) {
            DisplayUtil.logThrowable(t);
            ErrorReporter.report(t, "AMapNaviView", "checkViewOptions()");
        }
    }

    /**
     * Picks logo offsets from four states. Expanded: 10 dp and 5 dp in portrait; 12 dp and half
     * the screen plus 12 dp in landscape. Collapsed: the bottom clears the footer or the landscape
     * exit button, and the horizontal value adds the elevated switch's width when
     * parallelRoadStatus is non-zero. Example: collapsed landscape with status 0 gives 180 + 12
     * dp.
     */
    public final void updateLogoMargins() {
        int bottom;
        int right;
        if (infoExpanded) {
            if (!naviCoreView.isOrientationLandscape()) {
                bottom = DisplayUtil.dipToPx(mContext, 10);
                right = DisplayUtil.dipToPx(mContext, 5);
            } else {
                bottom = DisplayUtil.dipToPx(mContext, 12);
                right = screenWidth / 2 + DisplayUtil.dipToPx(mContext, 12);
            }
        } else {
            if (!naviCoreView.isOrientationLandscape()) {
                if (parallelRoadStatus == 0) {
                    bottom = navigationInfoLayout.getHeight() + DisplayUtil.dipToPx(mContext, 10);
                    right = DisplayUtil.dipToPx(mContext, 5);
                } else {
                    bottom = navigationInfoLayout.getHeight() + DisplayUtil.dipToPx(mContext, 10);
                    right = elevateSwitches.getWidth() + DisplayUtil.dipToPx(mContext, 5);
                }
            } else {
                if (parallelRoadStatus == 0) {
                    bottom = exitNavigationLand.getHeight() + DisplayUtil.dipToPx(mContext, 12);
                    right = DisplayUtil.dipToPx(mContext, 180) + DisplayUtil.dipToPx(mContext, 12);
                } else {
                    bottom = exitNavigationLand.getHeight() + DisplayUtil.dipToPx(mContext, 12);

                    right = (elevateSwitches.getWidth() + DisplayUtil.dipToPx(mContext, 180)) + DisplayUtil.dipToPx(mContext, 12);
                }

            }
        }
        // The horizontal value is passed to setLogoLeftMargin; nothing is applied before onCreate2
        // has set aMap.
        if (aMap != null) {
            aMap.getUiSettings().setLogoBottomMargin(bottom);
            aMap.getUiSettings().setLogoLeftMargin(right);
        }

    }

    @Override
    public final void notifyParallelRoad(int flag) {

    }

    /**
     * A null status or a hidden layout leaves the switches and parallelRoadStatus as they were.
     */
    @Override
    public final void notifyParallelRoad(AMapNaviParallelRoadStatus status) {
        try {
            if (status == null || !viewOptions.isLayoutVisible()) {
                return;
            }
            // Example: parallel flag 1 and elevated flag 0 give status 1, so the road switch shows
            // selected and the elevated switch turns INVISIBLE. A flag of 2 shows the switch
            // unselected, and any other non-zero value shows it with its selection unchanged.
            parallelRoadStatus = status.getmParallelRoadStatusFlag() + status.getmElevatedRoadStatusFlag();
            if (parallelRoadStatus == 0) {//关闭平行路切换按钮
                roadSwitches.setVisibility(View.GONE);
                // INVISIBLE, unlike the GONE used for the road switch, keeps the elevated switch's
                // space in the layout.
                elevateSwitches.setVisibility(View.INVISIBLE);
            } else {

                if (status.getmParallelRoadStatusFlag() != 0) {
                    roadSwitches.setVisibility(View.VISIBLE);

                    if (status.getmParallelRoadStatusFlag() == 1) {
                        roadSwitches.setSelected(true);
                    }
                    if (status.getmParallelRoadStatusFlag() == 2) {
                        roadSwitches.setSelected(false);
                    }
                } else {
                    roadSwitches.setVisibility(View.GONE);
                }

                if (status.getmElevatedRoadStatusFlag() != 0) {
                    elevateSwitches.setVisibility(View.VISIBLE);

                    if (status.getmElevatedRoadStatusFlag() == 1) {
                        elevateSwitches.setSelected(true);
                    }
                    if (status.getmElevatedRoadStatusFlag() == 2) {
                        elevateSwitches.setSelected(false);
                    }

                } else {
                    elevateSwitches.setVisibility(View.INVISIBLE);
                }

            }
            updateLogoMargins();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //调整小车位置
    public final void applyMapCenter() {
        naviCoreView.setCustomizedLockCenter(mapCenterX, mapCenterY);
    }

    /**
     * Hides the continue caption, and the core view records arrival, which reCalculate and
     * updateForbiddenVisibility then check through isArrivedEnd.
     */
    @Override
    public final void onArriveDestination() {
        keepOnNavigationCaption.setVisibility(View.GONE);
        naviCoreView.onArrivedEnd();
    }

    /**
     * Present only to satisfy the listener interfaces; this delegate does nothing on these events.
     */
    @Override
    public final void onArrivedWayPoint(int wayID) {
    }

    @Override
    public final void onCalculateRouteFailure(int errorInfo) {
    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult result) {
        // Closes the dialog that reCalculate opened, whether the route request failed or
        // succeeded.
        dismissLoadingDialog("custom_loading_dialog");
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) {
        dismissLoadingDialog("custom_loading_dialog");

        // Removing before sending collapses quick repeats into one overview. Example: results at 0
        // ms and 600 ms leave a single displayOverview at 1600 ms.
        if (viewOptions.isAutoDisplayOverview()) {//自动显示路线全览
            handler.removeMessages(AUTO_DISPLAY_OVERVIEW_MSG);
            handler.sendEmptyMessageDelayed(AUTO_DISPLAY_OVERVIEW_MSG, AUTO_DISPLAY_OVERVIEW_DELAY);
        }
    }

    @Override
    public final void onCalculateRouteSuccess(int[] ids) {
    }

    /**
     * Dispatches on the clicked view's id; a failure in any branch is logged and reported, not
     * thrown.
     */
    @Override
    public final void onClick(View v) {
        try {
            if (com.amap.api.navi.R.id.navi_sdk_lbs_naviinfo_land_navi_continue == v.getId() || com.amap.api.navi.R.id.keep_on_navigation_caption_portrait == v.getId()) {//继续导航
                naviCoreView.setCarLock(true);
            } else if (com.amap.api.navi.R.id.exit_navigation_portrait == v.getId() || com.amap.api.navi.R.id.exit_navigation_land == v.getId()) { //竖版退出导航内容 横版退出导航内容
                // A listener that returns true takes over the back action; otherwise the portrait
                // footer slides out and the exit prompt slides in.
                boolean isHandled = naviViewListener != null ? naviViewListener.onNaviBackClick() : false;
                if (!isHandled) {
                    navigationInfoLayout.setVisibility(View.GONE);
                    navigationInfoLayout.startAnimation(infoHideAnimation);

                    exitLayout.setVisibility(View.VISIBLE);
                    exitLayout.startAnimation(footerShowAnimation);
                }
            } else if (com.amap.api.navi.R.id.exit_navi_tv == v.getId()) {
                // Navigation is stopped before the listener hears of the cancel.
                aMapNavi.stopNavi();//停止导航
                if (naviViewListener != null) {
                    naviViewListener.onNaviCancel();//停止导航回调
                }
            } else if (com.amap.api.navi.R.id.cancel_navi_tv == v.getId()) {//取消退出

                exitLayout.setVisibility(View.GONE);
                exitLayout.startAnimation(footerHideAnimation);

                // Cancelling closes the prompt; only portrait restores the footer, since landscape
                // never hid it.
                if (!naviCoreView.isOrientationLandscape()) {
                    navigationInfoLayout.setVisibility(View.VISIBLE);
                    navigationInfoLayout.startAnimation(infoShowAnimation);
                }

            } else if (com.amap.api.navi.R.id.navigation_settings_portrait == v.getId() || com.amap.api.navi.R.id.navigation_settings_land == v.getId()) {//设置界面
                if (naviViewListener != null) {
                    naviViewListener.onNaviSetting();
                }
            } else if (com.amap.api.navi.R.id.navigation_road_switches == v.getId()) {//平行路切换
                // The parallel-road switch sends 1 and the elevated switch sends 2; the new state
                // comes back through notifyParallelRoad.
                aMapNavi.switchParallelRoad(1);
            } else if (com.amap.api.navi.R.id.navigation_elevate_switches == v.getId()) {//高架切换
                aMapNavi.switchParallelRoad(2);
            } else if (com.amap.api.navi.R.id.navi_sdk_refresh == v.getId()) {//重新计算路线
                // The refresh button goes through reCalculate, so it is also limited to one
                // request per six seconds.
                reCalculate(RouteStrategyProvider.getStrategy());
            }
        } catch (Throwable t) {
            DisplayUtil.logThrowable(t);
            ErrorReporter.report(t, "AMapNaviView", "onClick(View v)");
        }
    }

    @Override
    public final void onEndEmulatorNavi() {
    }

    @Override
    public final void onGetNavigationText(int arg0, String arg1) {
    }

    @Override
    public final void onGetNavigationText(String arg0) {
    }

    @Override
    public final void onGpsOpenStatus(boolean isEnabled) {
    }

    /**
     * The weak-signal flag goes to both info layouts, when present, and to the core view.
     */
    @Override
    public final void onGpsSignalWeak(boolean weak) {
        //信号弱 更改view
        if (landscapeInfoLayout != null) {
            landscapeInfoLayout.updateGpsStatus(weak);
        }
        if (portraitInfoLayout != null) {
            portraitInfoLayout.updateGpsStatus(weak);
        }
        naviCoreView.updateGPSStrength(weak);
    }

    @Override
    public final void onInitNaviFailure() {
    }

    @Override
    public final void onInitNaviSuccess() {
    }


    /**
     * Builds the portrait time, distance and "剩余" texts with sizes that shrink as the combined
     * length grows, then updates both info layouts, the next-turn overlay and the road name.
     */
    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo innerNaviInfo) {
        if (innerNaviInfo == null) {
            return;
        }

        if (innerNaviInfo != null) {

            try {
                String remainTimeStr = DisplayUtil.formatTime(innerNaviInfo.getPathRetainTime());//竖版时间
                int retainDis = innerNaviInfo.getPathRetainDistance();//竖版距离

                // Length counts the time string plus the distance's decimal digits. Example: an
                // 8-character time and distance 123456 give 14, which is over 13, so size 2, large
                // 21 and small 13; 15 or more gives 19 and 11; otherwise 23 and 15.
                int size = 0;
                int len = remainTimeStr.length() + String.valueOf(retainDis).length();
                if (len >= 15) {
                    size = 4;
                } else if (len > 13) {
                    size = 2;
                }
                int largetTextSize = 23 - size;
                int smallTextSize = largetTextSize - 8;

                //剩余时间、剩余距离文字
                SpannableStringBuilder bigTime = DisplayUtil.buildTimeText(remainTimeStr, largetTextSize, smallTextSize);
                SpannableStringBuilder bigDistance = DisplayUtil.buildDistanceText(retainDis, largetTextSize, smallTextSize);
                SpannableStringBuilder textTips = new SpannableStringBuilder();
                textTips.append("剩余");
                // The span covers both characters of the prefix at the small size in dip units;
                // the label's own text size is set to the same number.
                textTips.setSpan(new AbsoluteSizeSpan(smallTextSize, true), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                //update time and distance
                if (remainingTextPortrait != null) {
                    remainingTextPortrait.setTextSize(smallTextSize);
                    remainingTextPortrait.setText(textTips);
                }
                if (remainingDistancePortrait != null) {
                    remainingDistancePortrait.setText(bigDistance);
                }
                if (remainingTimePortrait != null) {
                    remainingTimePortrait.setText(bigTime);
                }

                if (landscapeInfoLayout != null) {
                    landscapeInfoLayout.updateNaviInfo(innerNaviInfo);
                }

                if (portraitInfoLayout != null) {
                    portraitInfoLayout.updateNaviInfo(innerNaviInfo);
                }

                //下一转向图标
                if (nextTurnTipView != null) {
                    // A supplied bitmap takes precedence over the icon type.
                    if (innerNaviInfo.getIconBitmap() != null) {
                        nextTurnTipView.setIconBitmap(innerNaviInfo.getIconBitmap());
                    } else {
                        nextTurnTipView.setIconType(innerNaviInfo.getIconType());
                    }
                }

                //当前道路
                if (naviRoadName != null) {
                    // After the text changes, visibility is re-checked, since
                    // updateRoadNameVisibility reads the text back from this view.
                    naviRoadName.setText(innerNaviInfo.getCurrentRoadName());
                    updateRoadNameVisibility();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo[] infos) {
    }

    /**
     * The speed is truncated to an int before the sign check. Example: 12.9 shows "12"; -0.5
     * truncates to 0 and shows "0"; only values of -1 or lower show "--".
     */
    @Override
    public final void onLocationChange(AMapNaviLocation location) {

        if (location == null) {
            return;
        }
        //显示导航当前速度
        int speed = (int) location.getSpeed();
        if (speed < 0) {
            naviCoreView.setSpeed("--");
        } else {
            naviCoreView.setSpeed(String.valueOf(speed));
        }
    }

    @Override
    public final void onLockMap(boolean arg0) {
    }

    /**
     * Map type 3 means night; every other type means day. The flag is pushed to each styled widget
     * that exists.
     */
    @Override
    public final void onMapTypeChanged(int type) {
        nightMode = type == 3 ? true : false;//是否是夜间
        if (trafficButtonView != null) {//处理实时路况的夜间颜色
            trafficButtonView.processNightMode(nightMode);
        }
        if (navigationSettingsPortrait != null) {
            navigationSettingsPortrait.processNightMode(nightMode);
        }
        if (navigationSettingsLand != null) {
            navigationSettingsLand.processNightMode(nightMode);
        }
        if (exitNavigationPortrait != null) {
            exitNavigationPortrait.processNightMode(nightMode);
        }
        if (exitNavigationLand != null) {
            exitNavigationLand.processNightMode(nightMode);
        }
        if (remainingTimePortrait != null) {
            remainingTimePortrait.processNightMode(nightMode);
        }
        if (remainingDistancePortrait != null) {

            remainingDistancePortrait.processNightMode(nightMode);
        }
        if (remainingTextPortrait != null) {
            remainingTextPortrait.processNightMode(nightMode);
        }
        if (exitNaviText != null) {
            exitNaviText.processNightMode(nightMode);
        }
        if (cancelNaviText != null) {
            cancelNaviText.processNightMode(nightMode);
        }

        if (overviewButtonView != null) {
            overviewButtonView.processNightMode(nightMode);
        }
        if (zoomButtonView != null) {
            zoomButtonView.processNightMode(nightMode);
        }
        if (naviRoadName != null) {
            naviRoadName.processNightMode(nightMode);
            naviRoadName.setPadding(DisplayUtil.dipToPx(mContext, 15), naviRoadName.getPaddingTop(), DisplayUtil.dipToPx(mContext, 15), naviRoadName.getPaddingBottom());
        }
        if (refreshButton != null) {
            refreshButton.processNightMode(nightMode);
        }
        if (navigationInfoLayout != null) {
            navigationInfoLayout.processNightMode(nightMode);
        }
        if (naviAlertLayout != null) {
            naviAlertLayout.processNightMode(nightMode);
        }

        if (roadSwitches != null) {
            roadSwitches.processNightMode(nightMode);
        }
        if (elevateSwitches != null) {
            elevateSwitches.processNightMode(nightMode);
        }
        if (forbiddenLabel != null) {
            forbiddenLabel.processNightMode(nightMode);
        }
    }

    @Override
    public final boolean onNaviBackClick() {
        return false;
    }

    @Override
    public final void onNaviCancel() {
    }

    public AMapNotAvoidInfo notAvoidInfo;

    /**
     * A valid not-avoid notice replaces the stored one and updates the banner text and distance;
     * any other update clears it, so the banner hides on the next visibility check.
     */
    @Override
    public final void onNaviInfoUpdate(NaviInfo naviinfo) {
        if (naviinfo != null && naviinfo.notAvoidInfo != null && naviinfo.notAvoidInfo.isValid()) {
            notAvoidInfo = naviinfo.notAvoidInfo;
            if (notAvoidInfo != null) {
                String avoidText = AMapNotAvoidInfo.getLimitText(notAvoidInfo.type);
                // An empty limit text keeps whatever text the banner already shows.
                if (!TextUtils.isEmpty(avoidText)) {
                    forbiddenText.setText(avoidText);
                }

                // The distance label shows only for a positive distance; 0 or less hides it while
                // the banner itself may still show.
                if (notAvoidInfo.distToCar > 0) {
                    forbiddenLabel.setVisibility(View.VISIBLE);
                    forbiddenLabel.setText(DisplayUtil.formatDistance(notAvoidInfo.distToCar));
                } else {
                    forbiddenLabel.setVisibility(View.GONE);
                }
            }
        } else {
            notAvoidInfo = null;
        }
        updateForbiddenVisibility();

    }

    @Override
    public final void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    @Override
    public final void onNaviMapMode(int naviMode) {
    }

    @Override
    public final void onNaviRouteNotify(AMapNaviRouteNotifyData routeNotifyData) {
    }

    @Override
    public final void onNaviSetting() {
    }

    @Override
    public final void onNaviTurnClick() {
    }

    /**
     * Screen size is read first because updateMapPadding and the layout calls after it use
     * screenWidth, screenHeight and viewHeight.
     */
    @Override
    public final void onNaviViewLoaded() {
        viewHeight = naviCoreView.getHeight();
        viewWidth = naviCoreView.getWidth();
        updateScreenSize();
        updateMapPadding();
        checkViewOptions2();
        layoutIntersection();
        layoutTrafficProgressBar();
    }

    /**
     * Values other than 1, 2 and 3 leave both flags unchanged but still refresh everything below.
     */
    @Override
    public final void onNaviViewShowMode(int arg0) {
        switch (arg0) {
            case 1:
                isFollowMode = true;
                isPreviewMode = false;
                break;
            case 2:
                isFollowMode = true;
                isPreviewMode = true;
                break;
            case 3:
                isFollowMode = false;
                isPreviewMode = false;
                break;
        }
        boolean isChecked = isPreviewMode;
        try {
            //更新全览按钮的选择状态
            if (overviewButtonView != null) {
                overviewButtonView.setChecked(isChecked);
            }
            if (overviewButtonOverlay != null) {
                overviewButtonOverlay.setChecked(isChecked);
            }
        } catch (Throwable t) {
            DisplayUtil.logThrowable(t);
        }

        updateTrafficButtonVisibility();
        updateRoadNameVisibility();
        updateSpeedViewVisibility();
        updateOverviewButtonVisibility();

        // Outside follow mode the continue controls and the zoom and refresh buttons appear, the
        // portrait remaining info hides, and the map scale control is turned on.
        landscapeInfoLayout.showContinueButton(!isFollowMode);

        keepOnNavigationCaption.setVisibility(isFollowMode ? View.GONE : View.VISIBLE);

        remainingInfoPortrait.setVisibility(isFollowMode ? View.VISIBLE : View.GONE); //跟随模式下显示竖版剩余信息

        zoomButtonView.setVisibility(!isFollowMode ? View.VISIBLE : View.GONE); //跟随状态下不显示缩放按钮
        refreshButton.setVisibility(isFollowMode ? View.GONE : View.VISIBLE); //跟随状态下不显示刷新按钮
        if (aMap != null) {
            aMap.getUiSettings().setScaleControlsEnabled(isFollowMode ? false : true);
        }

    }

    @Override
    public final void onNextRoadClick() {
    }

    @Override
    public final void onPlayRing(int arg0) {
    }

    @Override
    public final void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public final void onReCalculateRouteForYaw() {
    }

    @Override
    public final void onScanViewButtonClick() {
    }

    @Override
    public final void onSelectRouteId(int arg0) {
    }


    @Override
    public final void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
    }

    /**
     * Reapplying the current show mode makes the core view redo its mode setup at start; the speed
     * starts at "0" until the first location update.
     */
    @Override
    public final void onStartNavi(int type) {
        naviCoreView.onNaviStart();
        naviCoreView.setShowMode(naviCoreView.getShowMode());
        naviCoreView.setSpeed("0");

        updateSpeedViewVisibility();
    }

    @Override
    public final void onStopNavi() {
    }

    @Override
    public final void onSuggestChangePath(long arg0, long arg1, int arg2,
                                    String arg3) {
    }

    @Override
    public final void onTrafficStatusUpdate() {
    }

    /**
     * Same coalescing as after a route result: only the last path update within a second leads to
     * displayOverview.
     */
    @Override
    public final void onUpdateNaviPath() {
        if (viewOptions.isAutoDisplayOverview()) {
            handler.removeMessages(AUTO_DISPLAY_OVERVIEW_MSG);
            handler.sendEmptyMessageDelayed(AUTO_DISPLAY_OVERVIEW_MSG, AUTO_DISPLAY_OVERVIEW_DELAY);
        }
    }

    @Override
    public final void onUpdateTmcStatus(NaviCongestionInfo info) {
    }

    /**
     * The road name hides when the layout is hidden, out of follow mode, and when the text is
     * empty or the literal "无名道路".
     */
    public final void updateRoadNameVisibility() {
        naviRoadName.setVisibility(viewOptions.isLayoutVisible() && !TextUtils.isEmpty(naviRoadName.getText().toString())
                && !"无名道路".equals(naviRoadName.getText().toString()) && isFollowMode ? View.VISIBLE : View.GONE);
    }

    /**
     * The banner shows only in follow mode, collapsed, before arrival and with a stored notice;
     * its margin is refreshed before it becomes visible.
     */
    public final void updateForbiddenVisibility() {
        if (forbiddenLayout == null) {
            return;
        }
        boolean visibility = isFollowMode && !infoExpanded && !naviCoreView.isArrivedEnd() && notAvoidInfo != null;
        if (visibility) {
            updateForbiddenMargin(this);
        }
        forbiddenLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public final double getMapCenterX() {
        return mapCenterX;
    }

    public final double getMapCenterY() {
        return mapCenterY;
    }

    @Override
    public final void showCross(AMapNaviCross arg0) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo arg0) {
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {
    }

    @Override
    public final void showModeCross(AMapModelCross arg0) {
    }

    public final int getLockZoom() {
        return naviCoreView.getLockZoom();
    }

    public final int getLockTilt() {
        return naviCoreView.getLockTilt();
    }

    @Override
    public final void updateAimlessModeCongestionInfo(
            AimLessModeCongestionInfo congestionInfo) {
    }

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public final void updateBackupPath(NaviPath[] backPath) {
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] arg0) {
    }

    @Override
    public final void updateIntervalCameraInfo(AMapNaviCameraInfo arg0,
                                         AMapNaviCameraInfo arg1, int arg2) {
    }

    public final int getNaviMode() {
        return naviCoreView.getNaviMode();
    }

    public final boolean isAutoChangeZoom() {
        return viewOptions.isAutoChangeZoom();
    }

    public final AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public final AMap getMap() {
        return naviCoreView.getMap();
    }

    /**
     * Holds the delegate weakly, so a pending delayed message does not keep the delegate alive; if
     * it has been collected the message is dropped.
     */
    static final class TriggerHandler extends Handler {
        public WeakReference<NaviViewDelegate> delegateRef;

        public TriggerHandler(NaviViewDelegate delegate) {
            try {
                delegateRef = new WeakReference<NaviViewDelegate>(delegate);
            } catch (Throwable t) {
                t.printStackTrace();
                ErrorReporter.report(t, "AMapNaviView", "MapViewListenerTriggerHandler()");
            }

        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                NaviViewDelegate delegate = delegateRef.get();
                if (delegate == null) {
                    return;
                }
                // Only the overview message is handled; any other code does nothing.
                switch (msg.what) {
                    case AUTO_DISPLAY_OVERVIEW_MSG:
                        delegate.displayOverview();
                        break;

                }
            } catch (Throwable t) {
                DisplayUtil.logThrowable(t);
                ErrorReporter.report(t, "AMapNaviView", "MapViewListenerTriggerHandler.handleMessage(android.os.Message msg) ");
            }
        }
    }

    /**
     * Recomputes screen size first, then runs updateMapPadding, which reruns setInfoExpanded and
     * the padding for the new orientation.
     */
    public final void onConfigurationChanged2() {
        try {
            updateScreenSize();
            updateMapPadding();
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorReporter.report(t, "AMapNaviView", "onConfigurationChanged(Configuration newConfig)");
        }
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo arg0) {
    }

    @Override
    public final void OnUpdateTrafficFacility(TrafficFacilityInfo arg0) {
    }

    @Override
    public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {
    }

}
