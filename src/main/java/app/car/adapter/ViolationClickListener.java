/*
 * Handles the violation action on a CarServiceAdapter row. It logs the click and checks that the
 * car has both a VIN and an engine number; if so, it opens TrafficViolationActivity with the
 * plate, engine number and VIN.
 */
package app.car.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.navigation.ActivityNavigator;
import app.util.ToastUtils;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.ui.activity.car.TrafficViolationActivity;
import com.cyrelio.tracker.CyrelioDataAPI;

import org.json.JSONObject;

public class ViolationClickListener implements View.OnClickListener {
    public final CarServiceAdapter adapter;
    public final JSONObject trackData;
    public final int position;

    public ViolationClickListener(CarServiceAdapter adapter, JSONObject trackData, int position) {
        this.adapter = adapter;
        this.trackData = trackData;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs before the check, so the event is logged even when the query is refused.
        CyrelioDataAPI.sharedInstance().track("service_page", "click_violation", trackData);
        // TextUtils.isEmpty treats null and an empty string alike; missing either value shows the
        // car_illegal_query toast and stops without navigating.
        if (TextUtils.isEmpty(((BindCarResponse) CarServiceAdapter.getCars(adapter).get(position)).getVin()) || TextUtils.isEmpty(((BindCarResponse) CarServiceAdapter.getCars(adapter).get(position)).getEngineNo())) {
            ToastUtils.showToast(CarServiceAdapter.getActivity(adapter), CarServiceAdapter.getActivity(adapter).getString(R.string.car_illegal_query));
            return;
        }
        Bundle bundle = new Bundle();
        // The three values go under the traffic_plate, traffic_engine_no and traffic_vin keys.
        bundle.putString("traffic_plate", ((BindCarResponse) CarServiceAdapter.getCars(adapter).get(position)).getPlateNo());
        bundle.putString("traffic_engine_no", ((BindCarResponse) CarServiceAdapter.getCars(adapter).get(position)).getEngineNo());
        bundle.putString("traffic_vin", ((BindCarResponse) CarServiceAdapter.getCars(adapter).get(position)).getVin());
        ActivityNavigator.startSlideActivity(CarServiceAdapter.getActivity(adapter), TrafficViolationActivity.class, bundle, false);
    }
}
