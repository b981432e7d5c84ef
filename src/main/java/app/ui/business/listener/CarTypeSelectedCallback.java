/*
 * Applies a car-type choice to the row's type view and to the matching request, using the position
 * fixed when the picker listener was created.
 */
package app.ui.business.listener;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddCarActivity;

import app.dialog.SelectTypeDialog;

public class CarTypeSelectedCallback implements SelectTypeDialog.TypeSelectListener {
  public final CarTypePickerClick holder;

  public CarTypeSelectedCallback(CarTypePickerClick holder) {
    this.holder = holder;
  }

  @Override
  public void onTypeSelected(String name, String value) {
    holder.callback.typeView.setText(name);
    // position must still index an existing entry in requests when the dialog answers.
    holder.activity.requests.get(holder.position).setVehicleType(value);
  }
}
