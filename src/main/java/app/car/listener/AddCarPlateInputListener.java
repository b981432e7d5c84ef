package app.car.listener;

import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;

import app.dialog.PlateInputDialog;

/**
 * Writes the picked plate into the plate fields (its first character into the prefix, the rest
 * into the number) first and only then dismisses the input dialog.
 */
public class AddCarPlateInputListener implements PlateInputDialog.PlateInputListener {

    private final AddCarActivity activity;
    private final PlateInputDialog plateInputDialog;

    public AddCarPlateInputListener(AddCarActivity activity, PlateInputDialog plateInputDialog) {
        this.activity = activity;
        this.plateInputDialog = plateInputDialog;
    }

    @Override
    public void onPlateSelected(String carPlate) {
        activity.tvPlateNum.setText(carPlate.substring(0, 1));
        activity.etPlateNum.setText(carPlate.substring(1));
        plateInputDialog.dismiss();
    }
}
