/*
 * Receives a date picked in a TimePickerView for the job bid screen. It turns the date into a
 * yyyy-MM-dd string and both records and displays it on the activity.
 */
package app.ui.government.job.listeners;

import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.ui.activity.government.job.JobBidInfoActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JobBidDateSelectListener implements TimePickerView.OnTimeSelectListener {
  public final JobBidInfoActivity activity;

  public JobBidDateSelectListener(JobBidInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date) {
    // The static setFirstDate runs before the text view is updated, so the stored value is in
    // place by the time it is shown. The pattern gives a four-digit year, then a two-digit month
    // and day with leading zeros, joined by hyphens.
    JobBidInfoActivity.setFirstDate(activity, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
    // Formatting the same date again with the same pattern and locale yields exactly the string
    // just passed to setFirstDate.
    activity.mTvGetLicense.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
  }
}
