/*
 * Handles the add-car footer tap in CarServiceAdapter: logs a click event, then opens
 * AddCarActivity for a logged-in user or LoginActivity otherwise.
 */
package app.car.adapter;

import android.view.View;

import app.certificate.AppUtil;
import app.navigation.ActivityNavigator;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.rtec_standard.ui.activity.login.LoginActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

public class ServiceAddCarClickListener implements View.OnClickListener {
    public final CarServiceAdapter adapter;

    public ServiceAddCarClickListener(CarServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The event is recorded before the login check, so taps by logged-out users are counted
        // too.
        CyrelioDataAPI.sharedInstance().track("service_page", "click_add_truck");
        if (AppUtil.isLoggedIn()) {
            // No bundle is passed, unlike the edit listeners, which pass a car_id.
            ActivityNavigator.startSlideActivity(CarServiceAdapter.getActivity(adapter), AddCarActivity.class, null, false);
        } else {
            ActivityNavigator.startSlideActivity(CarServiceAdapter.getActivity(adapter), LoginActivity.class, null, false);
        }
    }
}
