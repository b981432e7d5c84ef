/*
 * Opens a SelectTypeDialog for one car row. The dialog reports back through
 * CarTypeSelectedCallback, which reads this listener's activity, row holder and position, so these
 * fields are the state the two classes share.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddCarActivity;

import app.dialog.SelectTypeDialog;

public class CarTypePickerClick implements View.OnClickListener {
  public final BusinessAddCarActivity activity;
  public final BusinessAddCarActivity.CarRowHolder callback;
  public final int position;

  public CarTypePickerClick(BusinessAddCarActivity activity, BusinessAddCarActivity.CarRowHolder callback, int position) {
    this.activity = activity;
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The second argument is 1 here and 0 in the work-type picker. Each click builds and shows a
    // new dialog.
    new SelectTypeDialog(new CarTypeSelectedCallback(this), 1).show(activity.getSupportFragmentManager(), null);
  }
}
