/*
 * Tap handler for the navigation entry of CarServiceAdapter. It records a click_navigation event
 * for service_page with the given track data, then opens AMapSearchActivity through
 * ActivityNavigator with no Bundle. It does not pass a search text through openMapSearch as the
 * logistics and parking handlers do.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import app.navigation.ActivityNavigator;

import org.json.JSONObject;

public class NavigationClickListener implements View.OnClickListener {
    public final CarServiceAdapter fragment;
    public final JSONObject trackData;

    public NavigationClickListener(CarServiceAdapter fragment, JSONObject trackData){
        this.fragment = fragment;
        this.trackData = trackData;
    }

    @Override
    public void onClick(View view) {
        CyrelioDataAPI.sharedInstance().track("service_page",
                "click_navigation", trackData);
        ActivityNavigator.startSlideActivity(CarServiceAdapter.getActivity(fragment), AMapSearchActivity.class, null, false);
    }
}
