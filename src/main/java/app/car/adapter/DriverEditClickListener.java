/*
 * Opens BusinessAddDriverActivity in update mode for one driver when its edit control is tapped.
 * It passes the update flag, the driver id and the business id in a Bundle and starts the activity
 * from the adapter's host through ActivityNavigator.
 */
package app.car.adapter;

import android.os.Bundle;
import android.view.View;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;
import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddDriverActivity;

import app.navigation.ActivityNavigator;

public class DriverEditClickListener implements View.OnClickListener {
    public final DriverListAdapter adapter;
    public final GovBusinessOperationResponse.DriverListBean driver;

    public DriverEditClickListener(DriverListAdapter adapter, GovBusinessOperationResponse.DriverListBean driver) {
        this.adapter = adapter;
        this.driver = driver;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        // These keys must match what the target activity reads. The vehicle edit flow uses the
        // same update and business keys but a car id key.
        bundle.putBoolean("gov_business_is_update",true);
        bundle.putLong("gov_business_driver_id",driver.getId());
        bundle.putLong("gov_business_id",driver.getBusinessId());
        ActivityNavigator.startSlideActivity(adapter.host, BusinessAddDriverActivity.class, bundle, false);
        }
}
