/*
 * Opens a confirmation dialog when a driver's delete control is tapped. It wires in a
 * DriverDeleteConfirmListener that holds this listener and the dialog, so a confirm can reach both
 * the driver and the adapter.
 */
package app.car.adapter;

import android.view.View;

import com.cyrelio.rtec_standard.model.government.business.response.GovBusinessOperationResponse;

import app.dialog.DeleteDriverCarDialog;

public class DriverDeleteClickListener implements View.OnClickListener {
    public final DriverListAdapter adapter;
    public final GovBusinessOperationResponse.DriverListBean driver;

    public DriverDeleteClickListener(DriverListAdapter adapter, GovBusinessOperationResponse.DriverListBean driver) {
        this.adapter = adapter;
        this.driver = driver;
    }

    @Override
    public void onClick(View view) {
        DeleteDriverCarDialog dialog1=new DeleteDriverCarDialog("是否删除该驾驶员信息，删除后将无法恢复");
        dialog1.setListener(new DriverDeleteConfirmListener(this, dialog1));
        // The fragment manager comes from the adapter's host, and no tag is given.
        dialog1.show(adapter.host.getSupportFragmentManager(),null);
    }
}
