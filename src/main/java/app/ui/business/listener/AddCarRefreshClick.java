/*
 * Forwards each tap to BusinessAddCarActivity.addCarRow. Unlike the confirm listener it has no
 * debouncing, so rapid taps each reach addCarRow.
 */
package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddCarActivity;

public class AddCarRefreshClick implements View.OnClickListener {
  public final BusinessAddCarActivity activity;

  public AddCarRefreshClick(BusinessAddCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.addCarRow();
  }
}
