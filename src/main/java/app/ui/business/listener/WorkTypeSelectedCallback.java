/*
 * Applies a work-type choice to the driver row's input and to the request at the position fixed
 * when the picker listener was created. The requests list is read through the static getRequests.
 */
package app.ui.business.listener;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddDriverActivity;

import app.dialog.SelectTypeDialog;

public class WorkTypeSelectedCallback implements SelectTypeDialog.TypeSelectListener {
  public final WorkTypePickerClick holder;

  public WorkTypeSelectedCallback(WorkTypePickerClick holder) {
    this.holder = holder;
  }

  /**
   * position must still index an existing request when the dialog answers.
   */
  @Override
  public void onTypeSelected(String name, String code) {
    holder.callback.workTypeInput.setText(name);
    BusinessAddDriverActivity.getRequests(holder.activity).get(holder.position)
        .setWorkType(code);
  }
}
