/*
 * Writes a date chosen in the time picker into one of three date fields on the add-car screen. The
 * field is chosen by the id of the view given at construction. Each date is written as
 * year-month-day using the yyyy-MM-dd pattern.
 */
package app.car.listener;

import android.view.View;

import com.cyrelio.basemodule.view.datepicker.TimePickerView;
import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.ui.activity.car.AddCarActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddCarDatePickListener implements TimePickerView.OnTimeSelectListener {

    private final View view;
    private final AddCarActivity activity;

    public AddCarDatePickListener(AddCarActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onTimeSelect(Date date) {
        // The stored view decides the target, not the picker. A picker built with the
        // tv_issue_date view writes into tvIssueDate, and one built with tv_reg_date writes into
        // tvRegDate.
        switch (view.getId()) {
            case R.id.tv_reg_date: {
                // A new formatter is created on each call, so no SimpleDateFormat instance is
                // shared between selections.
                activity.tvRegDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                break;
            }
            case R.id.tv_issue_date: {
                activity.tvIssueDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                break;
            }
            case R.id.tv_year_check_date: {
                activity.tvYearCheckDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
                break;
            }
            // Any other view id leaves all three fields unchanged and drops the selected date.
            default: {
                break;
            }
        }
    }
}
