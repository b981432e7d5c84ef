package app.ui.business.listener;

import android.view.View;

import com.cyrelio.rtec_standard.ui.activity.government.business.BusinessAddDriverActivity;

public class DriverFrontPicClick implements View.OnClickListener {
  public final BusinessAddDriverActivity activity;
  public final int position;

  public DriverFrontPicClick(BusinessAddDriverActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  /**
   * setCurrentIndex runs after chooseType, so anything chooseType reads synchronously still sees
   * the previous row, while a result handled later sees this position.
   */
  @Override
  public void onClick(View v) {
    // Starts the picker with request code 17 and remembers the row it is for.
    activity.chooseType(activity.frontRequestCode);
    BusinessAddDriverActivity.setCurrentIndex(activity, position);
  }
}
