/*
 * Checks a date picked for the trip's valid date against the activity's effectiveDays limit. It
 * writes the date as yyyy-MM-dd into the valid-date field, or clears the field and shows a toast
 * when the date is out of range.
 */
package pass.listeners;

import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;

import app.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TripUsefulDatePickerListener implements TimePickerView.OnTimeSelectListener{
    public final PassTripInfoActivity activity;

    public TripUsefulDatePickerListener(PassTripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // The day count from DateUtils must lie between 0 and effectiveDays, both ends included.
        // For example, with effectiveDays 7 a count of 8 is rejected and a count of 7 is accepted.
        if (DateUtils.getDaysBetween(date, new Date()) > activity.effectiveDays) {
            activity.showToast("有效日期不能超过" + activity.effectiveDays + "天");
            activity.mTvUsefulDate.setText("");
        } else if (DateUtils.getDaysBetween(date, new Date()) < 0) {
            activity.showToast("有效日期不能早于当前日期");
            activity.mTvUsefulDate.setText("");
        } else {
            // Only an accepted date reaches the field. Rejected picks leave it empty, so no
            // out-of-range value stays on screen.
            activity.mTvUsefulDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
        }
    }
}
