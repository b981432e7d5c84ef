/*
 * Opens a SelectTypeDialog for one driver row. The dialog answers through
 * WorkTypeSelectedCallback, which reads this listener's activity, row holder and position, so
 * these fields are the state the two classes share.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddDriverActivity;

import app.dialog.SelectTypeDialog;

public class WorkTypePickerClick implements View.OnClickListener {
  public final BusinessAddDriverActivity activity;
  public final BusinessAddDriverActivity.DriverItemHolder callback;
  public final int position;

  public WorkTypePickerClick(BusinessAddDriverActivity activity, BusinessAddDriverActivity.DriverItemHolder callback, int position) {
    this.activity = activity;
    this.callback = callback;
    this.position = position;
  }

  /**
   * The second argument is 0 here and 1 in the car-type picker. Each click builds and shows a new
   * dialog.
   */
  @Override
  public void onClick(View v) {
    new SelectTypeDialog(new WorkTypeSelectedCallback(this), 0).show(activity.getSupportFragmentManager(), null);
  }
}
