/*
 * Answers the driver delete confirmation dialog. Confirm hands the driver's id to the adapter's
 * selectListener if one is set, and cancel dismisses the dialog.
 */
package app.car.adapter;

import app.dialog.DeleteDriverCarDialog;

 public class DriverDeleteConfirmListener implements DeleteDriverCarDialog.DeleteConfirmListener {
        public final DriverDeleteClickListener clickListener;
        public final DeleteDriverCarDialog dialog1;

        public DriverDeleteConfirmListener(DriverDeleteClickListener clickListener, DeleteDriverCarDialog dialog) {
            this.clickListener = clickListener;
            this.dialog1 = dialog;
        }

        @Override
        public void onConfirm() {
            // With no listener set, confirming does nothing here.
            if (clickListener.adapter.selectListener!=null){
                clickListener.adapter.selectListener.onDelete(clickListener.driver.getId());
            }
        }

        @Override
        public void onCancel() {
            dialog1.dismiss();
        }
    }
