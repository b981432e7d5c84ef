/*
 * Click handler that opens AddCarActivity the same way AddCarClickListener does, passing the
 * vehicle id under "car_id". It also puts "is_Change_Annual_Inspection" = true in the Bundle,
 * which is the only difference between the two handlers.
 */
package app.car.adapter;

import android.os.Bundle;
import android.view.View;

import com.cyrelio.rtec_standard.model.car.BindCarResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;

import app.navigation.ActivityNavigator;

public class ChangeInspectionClickListener implements View.OnClickListener {
    public final LicenseOwner owner;
    public final BindCarResponse response;

    public ChangeInspectionClickListener(LicenseOwner owner, BindCarResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putLong("car_id", response.getVehicleId());
        bundle.putBoolean("is_Change_Annual_Inspection", true);
        ActivityNavigator.startSlideActivity(LicenseOwner.getActivity(owner), AddCarActivity.class, bundle, false);
    }
}
