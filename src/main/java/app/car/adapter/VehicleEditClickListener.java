/*
 * Opens BusinessAddCarActivity in update mode for one vehicle when its modify control is tapped.
 * It passes the update flag, the business id and the car id in a Bundle and starts the activity
 * from the adapter's activity through ActivityNavigator.
 */
package app.car.adapter;

import android.os.Bundle;
import android.view.View;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddCarActivity;

import app.navigation.ActivityNavigator;

public class VehicleEditClickListener implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final GovBusinessOperationResponse.VehicleListBean vehicle;
    public VehicleEditClickListener(VehicleListAdapter adapter, GovBusinessOperationResponse.VehicleListBean vehicle) {
        this.adapter = adapter;
        this.vehicle = vehicle;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        // The update and business keys are the same ones the driver edit flow uses; only the id
        // key differs.
        bundle.putBoolean("gov_business_is_update",true);
        bundle.putLong("gov_business_id",vehicle.getBusinessId());
        bundle.putLong("gov_business_car_id",vehicle.getId());
        ActivityNavigator.startSlideActivity(VehicleListAdapter.getContext(adapter), BusinessAddCarActivity.class, bundle, false);
    }
}
