/*
 * Handles the edit icon on a CarServiceAdapter row: logs the click with the row's tracking
 * payload, then opens AddCarActivity for that car.
 */
package app.car.adapter;

import android.os.Bundle;
import android.view.View;

import app.navigation.ActivityNavigator;

import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import org.json.JSONObject;

public class TruckEditClickListener implements View.OnClickListener {
    public final CarServiceAdapter adapter;
    public final JSONObject trackData;
    public final int position;

    public TruckEditClickListener(CarServiceAdapter adapter, JSONObject trackData, int position) {
        this.adapter = adapter;
        this.trackData = trackData;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CyrelioDataAPI.sharedInstance().track("service_page", "click_edit_truck", trackData);
        Bundle bundle = new Bundle();
        // Only car_id is passed, without the annual-inspection flag that EditCarClickListener
        // adds. The car is read from the live list at the position captured at bind time.
        bundle.putLong("car_id", ((BindCarResponse) CarServiceAdapter.getCars(adapter).get(position)).getVehicleId());
        ActivityNavigator.startSlideActivity(CarServiceAdapter.getActivity(adapter), AddCarActivity.class, bundle, false);
    }
}
