/*
 * Routes a tap on a home shortcut. Login and real-name verification are checked first, in the same
 * way as the government service listener. After that the entry's label decides the target: one
 * fixed label opens DangerLicenseRoadActivity, three pass labels each open an activity chosen by
 * the current province code, and any other entry with a non-empty url opens in WebActivity with
 * its label as the title. Entries that match no branch, and pass labels under an unlisted province
 * code, do nothing.
 */
package app.car.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyrelio.rtec_standard.model.home.response.HomeConfigResponse;
import com.cyrelio.rtec_standard.ui.activity.WebActivity;
import com.cyrelio.rtec_standard.ui.activity.car.DangerLicenseRoadActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassGetActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassObtainActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130ApplyActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130GetActivity;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130ObtainActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import app.certificate.AppUtil;
import app.config.AppSettings;
import app.dialog.GoRealNameDialog;
import app.navigation.ActivityNavigator;

public class HomeConfigClickListener implements View.OnClickListener {
    private final HomeConfigAdapter adapter;
    private final HomeConfigResponse config;

    public HomeConfigClickListener(HomeConfigAdapter adapter, HomeConfigResponse config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        // Computed before the login checks, so AppSettings must already hold a current province
        // even when the tap ends at the login screen.
        String provinceCode = String.valueOf(AppSettings.getCurrentProvince().getCode());

        if (AppUtil.isLoggedIn()) {
            if (AppUtil.isRealNameVerified()) {
                // The label text, compared exactly, decides the route. getLabel must not return
                // null for a logged-in, verified user because equals is called on it.
                if (config.getLabel().equals("危货运单")) {
                    CyrelioDataAPI.sharedInstance().track("homepage", "click_dangerous_goods");
                    if (AppUtil.isLoggedIn()) {
                        ActivityNavigator.startSlideActivity(adapter.host, DangerLicenseRoadActivity.class, null, false);
                    } else {
                        ActivityNavigator.startSlideActivity(adapter.host, LoginActivity.class, null, false);
                    }
                } else if (config.getLabel().equals("通行证申请")) {
                    // The province code is compared as a decimal string. Only "130000" and
                    // "120000" have targets, and each maps to its own set of three activities.
                    switch (provinceCode) {
                        case "130000":
                            ActivityNavigator.startSlideActivity(adapter.host, PassHb130ApplyActivity.class, null, false);
                            break;
                        case "120000":
                            ActivityNavigator.startSlideActivity(adapter.host, PassApplyActivity.class, null, false);
                            break;
                        default:
                            break;
                    }
                } else if (config.getLabel().equals("通行证领证")) {
                    switch (provinceCode) {
                        case "130000":
                            ActivityNavigator.startSlideActivity(adapter.host, PassHb130GetActivity.class, null, false);
                            break;
                        case "120000":
                            ActivityNavigator.startSlideActivity(adapter.host, PassGetActivity.class, null, false);
                            break;
                        default:
                            break;
                    }
                } else if (config.getLabel().equals("通行证亮证")) {
                    switch (provinceCode) {
                        case "130000":
                            ActivityNavigator.startSlideActivity(adapter.host, PassHb130ObtainActivity.class, null, false);
                            break;
                        case "120000":
                            ActivityNavigator.startSlideActivity(adapter.host, PassObtainActivity.class, null, false);
                            break;
                        default:
                            break;
                    }
                } else if (!TextUtils.isEmpty(config.getUrl())) {
                    Bundle bundle = new Bundle();
                    // The label doubles as the web page title.
                    bundle.putString("WEB_TITLE", config.getLabel());
                    bundle.putString("URL", config.getUrl());
                    bundle.putBoolean("HEADER_HIDDEN", true);
                    ActivityNavigator.startSlideActivity(adapter.host, WebActivity.class, bundle, false);
                }
            } else {
                new GoRealNameDialog().show(adapter.host.getSupportFragmentManager(), null);
            }
        } else {
            ActivityNavigator.startSlideActivity(adapter.host, LoginActivity.class, null, false);
        }
    }
}
