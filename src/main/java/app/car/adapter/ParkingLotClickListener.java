/*
 * Tap handler for the parking entry of CarServiceAdapter. It records a click_parkinglot event for
 * service_page with the given track data, then asks the adapter to open a map search with the
 * amap_parking_lot text.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.tracker.CyrelioDataAPI;

import org.json.JSONObject;

public class ParkingLotClickListener implements View.OnClickListener {
    public final CarServiceAdapter fragment;
    public final JSONObject trackData;

    public ParkingLotClickListener(CarServiceAdapter fragment, JSONObject trackData){
        this.fragment = fragment;
        this.trackData = trackData;
    }

    @Override
    public void onClick(View view) {
        CyrelioDataAPI.sharedInstance().track("service_page",
                "click_parkinglot", trackData);
        CarServiceAdapter.openMapSearch(fragment, CarServiceAdapter.getActivity(fragment).getString(R.string.amap_parking_lot));
    }
}
