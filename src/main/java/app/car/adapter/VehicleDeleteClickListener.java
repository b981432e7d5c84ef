/*
 * Opens a confirmation dialog when a vehicle's delete control is tapped. It attaches a
 * VehicleDeleteConfirmListener that holds this listener and the dialog, so a confirm can read the
 * vehicle id and the adapter's delete listener.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;

import app.dialog.DeleteDriverCarDialog;

public class VehicleDeleteClickListener implements View.OnClickListener {
    public final VehicleListAdapter adapter;
    public final GovBusinessOperationResponse.VehicleListBean vehicle;

    public VehicleDeleteClickListener(VehicleListAdapter adapter, GovBusinessOperationResponse.VehicleListBean vehicle) {
        this.adapter = adapter;
        this.vehicle = vehicle;
    }

    @Override
    public void onClick(View view) {
        DeleteDriverCarDialog dialog1=new DeleteDriverCarDialog("是否删除该车辆信息，删除后将无法恢复");
        dialog1.setListener(new VehicleDeleteConfirmListener(this, dialog1));
        // The fragment manager comes from the adapter's activity, read through its static
        // accessor.
        dialog1.show(VehicleListAdapter.getContext(adapter).getSupportFragmentManager(),null);
    }
}
