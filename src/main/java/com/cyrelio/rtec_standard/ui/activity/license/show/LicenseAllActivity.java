/*
 * Entry screen for the three license categories. Each category tap opens that category's screen
 * when the user is logged in and the login screen otherwise, and the status bar is tinted once at
 * creation.
 */
package com.cyrelio.rtec_standard.ui.activity.license.show;

import android.os.Bundle;

import app.base.BaseActivity;
import app.certificate.AppUtil;
import app.navigation.ActivityNavigator;
import app.statusbar.StatusBarUtils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;

/**
 * 证件分类入口页面，未登录时跳转登录
 */
public class LicenseAllActivity extends BaseActivity {

    public void goBack() {
        startSlideActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_license_all;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置状态栏
        StatusBarUtils.setColor(this, getResources().getColor(R.color.color_status_bar), 0);
        StatusBarUtils.apply(this);
    }

    /**
     * The login check runs on each tap rather than once at creation, so a login finished after
     * this screen opened takes effect on the next tap. The null passes no extras.
     */
    public void onLicenseRoadClick() {
        ActivityNavigator.startSlideActivity(this, AppUtil.isLoggedIn() ?
                LicenseRoadActivity.class : LoginActivity.class, null, false);
    }

    public void onLicenseBusinessClick() {
        ActivityNavigator.startSlideActivity(this, AppUtil.isLoggedIn() ?
                LicenseBusinessActivity.class : LoginActivity.class, null, false);
    }

    public void onLicenseJobClick() {
        ActivityNavigator.startSlideActivity(this, AppUtil.isLoggedIn() ?
                LicenseJobActivity.class : LoginActivity.class, null, false);
    }
}
