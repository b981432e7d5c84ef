package app.epidemic.jl220.listeners;

import com.cyrelio.basemodule.view.datepicker.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.DateUtils;
import com.cyrelio.rtec_standard.ui.activity.epidemic.jl220.PassJl220TripInfoActivity;

/**
 * Validates a picked valid-until date. A date is accepted only from today up to effectiveDays
 * days ahead, inclusive; a rejected date clears the field.
 */
public class UsefulDateSelectListener implements TimePickerView.OnTimeSelectListener {

    public final PassJl220TripInfoActivity activity;

    public UsefulDateSelectListener(PassJl220TripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        if (DateUtils.getDaysBetween(date, new Date()) > activity.effectiveDays) {
            activity.showToast("有效日期不能超过" + activity.effectiveDays + "天");
            activity.mTvUsefulDate.setText("");
        } else if (DateUtils.getDaysBetween(date, new Date()) >= 0) {
            activity.mTvUsefulDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
        } else {
            activity.showToast("有效日期不能早于当前日期");
            activity.mTvUsefulDate.setText("");
        }
    }
}
