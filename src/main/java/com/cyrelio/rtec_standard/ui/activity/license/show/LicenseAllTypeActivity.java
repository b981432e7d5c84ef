/*
 * Shows the menu of licence categories, making visible only the rows that apply to the current
 * province code, and sends each tap either to the login screen or to a licence screen. The
 * companion binding class fills the LinearLayout fields and wires them to the on... handlers
 * before onCreate reads them, so visibility can be set there. Most category handlers pass a type
 * key through openLicenseType, which checks login state first. The job, road and business entries
 * open their screens directly, with no login check.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

import app.config.AppSettings;
import app.certificate.AppUtil;
import app.base.BaseActivity;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

public class LicenseAllTypeActivity extends BaseActivity {

    /**
     * Row containers assigned by the binding class. onCreate only ever switches some of them to
     * VISIBLE, so a row not named for the current code keeps the visibility the layout gives it.
     */
    public LinearLayout llCharter;
    public LinearLayout llOther;
    public LinearLayout llOverrun;
    public LinearLayout llShipBusiness;
    public LinearLayout llShipNationality;
    public LinearLayout llBusinessCancel;
    public LinearLayout llWaterwayBusiness;
    public LinearLayout llOWaterwayDanger;
    public LinearLayout llPortBusiness;
    public LinearLayout llShipManageBusiness;
    public LinearLayout llHighwayWaterway;
    public LinearLayout llHighwayQualifications;

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_all_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.setLightMode(this);

        Intent intent = getIntent();
        boolean isTianjin = intent.getBooleanExtra("isTianjin", false);

        // A province code other than 120000, 210000 or 540000 matches no case, so no row is
        // changed.
        switch (AppSettings.getCurrentProvince().getCode()) {
            case 120000:
                llOverrun.setVisibility(View.VISIBLE);
                llShipBusiness.setVisibility(View.VISIBLE);
                llShipNationality.setVisibility(View.VISIBLE);
                llBusinessCancel.setVisibility(View.VISIBLE);

                llWaterwayBusiness.setVisibility(View.VISIBLE);
                llOWaterwayDanger.setVisibility(View.VISIBLE);
                llPortBusiness.setVisibility(View.VISIBLE);
                llShipManageBusiness.setVisibility(View.VISIBLE);

                llHighwayWaterway.setVisibility(View.VISIBLE);
                llHighwayQualifications.setVisibility(View.VISIBLE);
                break;
            // Code 210000 shows only the charter row. Its handler opens a dedicated list screen
            // instead of going through openLicenseType.
            case 210000:
                llCharter.setVisibility(View.VISIBLE);
                break;
            case 540000:
                llOther.setVisibility(View.VISIBLE);

                llShipBusiness.setVisibility(View.VISIBLE);
                llWaterwayBusiness.setVisibility(View.VISIBLE);
                llShipManageBusiness.setVisibility(View.VISIBLE);
                llBusinessCancel.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void goBack() {
        startSlideActivity();
    }

    /**
     * Uses the same login gate as openLicenseType, but opens the charter list with no extras.
     */
    public void onCharter() {
        if (!AppUtil.isLoggedIn())
            ActivityNavigator.startSlideActivity(this, LoginActivity.class, null, false);
        else
            ActivityNavigator.startSlideActivity(this, LicenseCharterListActivity.class, null, false);
    }

    // 公路养护作业单位资质
    public void onHighwayMaintenanceUnit() {
        openLicenseType("highwayMaintenanceUnit");
    }

    // 水运工程（公路水运工程）监理单位资质
    public void onHighwayWaterwaySupervision() {
        openLicenseType("highwayWaterwaySupervision");
    }

    // 港口经营
    public void onPortOperation() {
        openLicenseType("portOperation");
    }

    // 港口经营（危险品）
    public void onPortDangerGoods() {
        openLicenseType("portDangerGoods");
    }

    public void onOverrun() {
        openLicenseType("provinceOverLimit");
    }

    // 水路运输
    public void onShipBusinessTransport() {
        openLicenseType("shipBusinessTransport");
    }

    // 船舶国籍证书
    public void onShipNationality() {
        openLicenseType("shipNationality");
    }

    public void onBusinessCancel() {
        openLicenseType("shipBusinessTransportCancelRegistration");
    }

    public void onWaterwayBusiness() {
        openLicenseType("waterway");
    }

    // 船舶管理
    public void onShipManagement() {
        openLicenseType("shipManagement");
    }

    /**
     * A logged-in user gets LicenseOtherTypeActivity with the key under "License_type". Otherwise
     * the login screen opens with a null bundle, so the chosen key is not carried over.
     */
    public final void openLicenseType(String licenseType) {
        Bundle bundle = null;
        Class clz;
        if (AppUtil.isLoggedIn()) {
            clz = LicenseOtherTypeActivity.class;
            bundle = new Bundle();
            bundle.putString("License_type", licenseType);
        } else {
            clz = LoginActivity.class;
        }

        ActivityNavigator.startSlideActivity(this, clz, bundle, false);
    }

    /**
     * Unlike the category handlers, these three open their screens whether or not the user is
     * logged in.
     */
    public void onLicenseJob() {
        ActivityNavigator.startSlideActivity(this, LicenseJobActivity.class, null, false);
    }

    public void onLicenseRoad() {
        ActivityNavigator.startSlideActivity(this, LicenseRoadActivity.class, null, false);
    }

    public void onLicenseBusiness() {
        ActivityNavigator.startSlideActivity(this, LicenseBusinessActivity.class, null, false);
    }
}
