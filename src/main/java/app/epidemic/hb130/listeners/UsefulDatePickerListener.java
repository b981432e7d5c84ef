/*
 * Checks a date picked for the trip's validity date against activity.effectiveDays. It either
 * writes the date as yyyy-MM-dd into mTvUsefulDate or clears that field and shows a toast.
 */
package app.epidemic.hb130.listeners;

import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130TripInfoActivity;

import app.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UsefulDatePickerListener implements TimePickerView.OnTimeSelectListener {

	public final PassHb130TripInfoActivity activity;

	public UsefulDatePickerListener(PassHb130TripInfoActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onTimeSelect(Date date) {
		// With effectiveDays 7, a day count of 8 is rejected, a count from 0 to 7 is shown, and a
		// negative count falls through to the too-early branch.
		if (DateUtils.getDaysBetween(date, new Date()) > activity.effectiveDays) {
			activity.showToast("有效日期不能超过" + activity.effectiveDays + "天");
			activity.mTvUsefulDate.setText("");
		} else {
			if (DateUtils.getDaysBetween(date, new Date()) >= 0) {
				activity.mTvUsefulDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
			} else {
				activity.showToast("有效日期不能早于当前日期");
				activity.mTvUsefulDate.setText("");
			}
		}
	}
}
