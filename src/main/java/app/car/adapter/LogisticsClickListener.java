/*
 * Tap handler for the logistics entry of CarServiceAdapter. It records a click_Logistics event for
 * service_page with the given track data, then asks the adapter to open a map search with the
 * amap_logistics_park text.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.tracker.CyrelioDataAPI;

import org.json.JSONObject;

public class LogisticsClickListener implements View.OnClickListener {
    public final CarServiceAdapter fragment;
    public final JSONObject trackData;

    public LogisticsClickListener(CarServiceAdapter fragment, JSONObject trackData){
        this.fragment = fragment;
        this.trackData = trackData;
    }

    @Override
    public void onClick(View view) {
        CyrelioDataAPI.sharedInstance().track("service_page",
                "click_Logistics", trackData);
        CarServiceAdapter.openMapSearch(fragment, CarServiceAdapter.getActivity(fragment).getString(R.string.amap_logistics_park));
    }
}
