/*
 * Opens AddCarActivity for the car at the captured row, passing its vehicle id and an
 * annual-inspection change flag; CarServiceAdapter attaches it to the remaining-days text.
 */
package app.car.adapter;

import android.os.Bundle;
import android.view.View;

import app.navigation.ActivityNavigator;

import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;

public class EditCarClickListener implements View.OnClickListener {
    public final CarServiceAdapter adapter;
    public final int position;

    public EditCarClickListener(CarServiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The position was captured at bind time, and the car is looked up again at click time in
        // the adapter's live list.
        bundle.putLong("car_id", ((BindCarResponse) CarServiceAdapter.getCars(adapter).get(position)).getVehicleId());
        bundle.putBoolean("is_Change_Annual_Inspection", true);
        ActivityNavigator.startSlideActivity(CarServiceAdapter.getActivity(adapter), AddCarActivity.class, bundle, false);

    }
}
