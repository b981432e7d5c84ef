/*
 * Handles the two buttons of a CarInfoDialog on the add-car screen. Confirming asks the activity's
 * presenter to delete the car whose id the activity holds in carId, and cancelling dismisses the
 * dialog.
 */
package app.car.listener;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;

import app.dialog.CarInfoDialog;

public class AddCarPlateSelectListener implements CarInfoDialog.PlateSelectDialogListener {

    private final AddCarActivity activity;
    private final CarInfoDialog plateSelectDialog;

    public AddCarPlateSelectListener(AddCarActivity activity, CarInfoDialog plateSelectDialog) {
        this.activity = activity;
        this.plateSelectDialog = plateSelectDialog;
    }

    @Override
    public void onConfirm() {
        // carId is read at click time, so it is whatever value the activity holds when the user
        // confirms.
        activity.presenter.deleteCar(activity.carId);
    }

    @Override
    public void onCancel() {
        plateSelectDialog.dismiss();
    }
}
