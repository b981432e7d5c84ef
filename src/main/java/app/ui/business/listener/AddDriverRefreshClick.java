/*
 * Appends a driver row through the static BusinessAddDriverActivity.appendRow, passing the
 * activity it was built with. It is a plain listener without debouncing, so each tap reaches
 * appendRow.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddDriverActivity;

public class AddDriverRefreshClick implements View.OnClickListener {
  public final BusinessAddDriverActivity activity;

  public AddDriverRefreshClick(BusinessAddDriverActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    BusinessAddDriverActivity.appendRow(activity);
  }
}
