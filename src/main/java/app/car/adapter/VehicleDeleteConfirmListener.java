/*
 * Answers the vehicle delete confirmation dialog. Confirm passes the vehicle's id to the adapter's
 * delete listener if one is registered, and cancel dismisses the dialog.
 */
package app.car.adapter;

import app.dialog.DeleteDriverCarDialog;

public class VehicleDeleteConfirmListener implements DeleteDriverCarDialog.DeleteConfirmListener {
        public final VehicleDeleteClickListener clickListener;
        public final DeleteDriverCarDialog dialog;

        public VehicleDeleteConfirmListener(VehicleDeleteClickListener clickListener, DeleteDriverCarDialog dialog) {
            this.clickListener = clickListener;
            this.dialog = dialog;
        }

        @Override
        public void onConfirm() {
            // Without a registered delete listener, confirming has no effect here.
            if (VehicleListAdapter.getDeleteListener(clickListener.adapter) != null) {
                VehicleListAdapter.getDeleteListener(clickListener.adapter).onDelete(clickListener.vehicle.getId());
            }    }

        @Override
        public void onCancel() {
            dialog.dismiss();
        }
    }
