/*
 * Builds the whole picker in code inside a Dialog anchored to the bottom of the screen, and keeps
 * no date field of its own: the three wheels are the only state, and getSelectedDate reads the
 * date back from their current items. Wheel indices map to calendar values by fixed offsets: year
 * index plus START_YEAR, month index as the 0-based Calendar.MONTH, and day index plus one.
 * Changes on the year and month wheels both run updateDays, so the day wheel's length follows the
 * chosen month. setTime writes the wheels, and confirm reads them and closes the dialog.
 */
package com.cyrelio.basemodule.view.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrelio.basemodule.view.datepicker.lib.WheelView;

import app.wheel.adapter.NumericWheelAdapter;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom date picker: year, month and day wheels under a bar with "取消" and "确定". Confirming
 * hands the picked day (at 00:00, local time) to the OnTimeSelectListener and closes the picker;
 * cancelling just closes it. Years run from START_YEAR to END_YEAR; the day wheel follows the
 * length of the picked month, leap years included.
 */
public class TimePickerView {

    /**
     * Also the base that turns a year index into a year: index 0 is 1900, index 124 is 2024.
     * setTime subtracts it to go back.
     */
    public static final int START_YEAR = 1900;
    /**
     * setTime clamps to this, treating it as the last year that can be picked.
     */
    public static final int END_YEAR = 2100;

    public enum Type {
        YEAR_MONTH_DAY
    }

    /**
     * Receives the confirmed date.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    public final Context context;
    public final Type type;
    public final Dialog dialog;
    public final WheelView yearWheel;
    public final WheelView monthWheel;
    public final WheelView dayWheel;
    /**
     * May stay null, and confirm then only closes the dialog.
     */
    public OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
        // Converts the 16 dp bar padding into pixels.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        int padding = (int) (16 * density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(0xFF9A9FA9);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling never reaches the listener.
                dismiss();
            }
        });
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(0xFF057AFF);
        confirm.setPadding(padding, padding / 2, padding, padding / 2);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        View space = new View(context);
        bar.addView(cancel);
        // The zero-width view with weight 1 takes all the spare width, which pushes confirm to the
        // right edge.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = new WheelView(context);
        yearWheel.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
        yearWheel.setLabel("年");
        monthWheel = new WheelView(context);
        monthWheel.setAdapter(new NumericWheelAdapter(1, 12));
        monthWheel.setLabel("月");
        dayWheel = new WheelView(context);
        dayWheel.setAdapter(new NumericWheelAdapter(1, 31));
        dayWheel.setLabel("日");
        // The year wheel shares this listener because February's length depends on the year. With
        // 29 Feb 2024 picked, turning the year to 2023 rebuilds the day wheel with 28 days.
        WheelView.OnItemSelectedListener monthChange = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        yearWheel.setOnItemSelectedListener(monthChange);
        monthWheel.setOnItemSelectedListener(monthChange);
        // Equal weights on zero widths give each wheel a third of the row.
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(dayWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the default dialog background so only the white root shows. Bottom gravity
            // and full width make the dialog sit as a sheet along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Starts the wheels on today's date, clamped to the year range.
        setTime(null);
    }

    /**
     * Turns the wheels to date; null means today. Years outside START_YEAR..END_YEAR clamp.
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        // For example, 1850 becomes 1900 (index 0) and 2150 becomes 2100.
        int year = Math.max(START_YEAR, Math.min(END_YEAR, calendar.get(Calendar.YEAR)));
        yearWheel.setCurrentItem(year - START_YEAR);
        // Calendar.MONTH is 0-based, so January is index 0 and shows as 1.
        monthWheel.setCurrentItem(calendar.get(Calendar.MONTH));
        // The day wheel is resized before the day is set, and the min guards against a clamped
        // year. For 29 Feb 2104 the year clamps to 2100, which is not a leap year, so the day
        // becomes 28.
        updateDays();
        dayWheel.setCurrentItem(Math.min(calendar.get(Calendar.DAY_OF_MONTH), daysInMonth()) - 1);
    }

    /**
     * true lets every wheel wrap from its last item to its first.
     */
    public void setCyclic(boolean cyclic) {
        yearWheel.setCyclic(cyclic);
        monthWheel.setCyclic(cyclic);
        dayWheel.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        timeSelectListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Same as setTime.
     */
    public void a(Date date) {
        setTime(date);
    }

    /**
     * Same as setCyclic.
     */
    public void a(boolean cyclic) {
        setCyclic(cyclic);
    }

    /**
     * Same as setOnTimeSelectListener.
     */
    public void a(OnTimeSelectListener listener) {
        setOnTimeSelectListener(listener);
    }

    /**
     * Same as show.
     */
    public void i() {
        show();
    }

    public final int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() drops the current time and other fields, and day 1 always exists.
        // getActualMaximum then depends only on the year and month: index 124 with month index 1
        // (Feb 2024) gives 29.
        calendar.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Gives the day wheel as many days as the picked month has, keeping the picked day where it
     * still exists (31 becomes 30 in April).
     */
    public final void updateDays() {
        int days = daysInMonth();
        // Read before setAdapter because setAdapter resets the scroll offset, and the scrolled
        // position would be lost. Indices are 0-based: day 31 (index 30) in April gives min(30,
        // 29) = 29, which is the 30th.
        int day = Math.min(dayWheel.getCurrentItem(), days - 1);
        // Moving between two months of the same length leaves the adapter and the wheel's position
        // untouched.
        if (dayWheel.getItemsCount() != days) {
            dayWheel.setAdapter(new NumericWheelAdapter(1, days));
            dayWheel.setCurrentItem(day);
        }
    }

    public final Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Uses the same clear() base as daysInMonth. Indices 124, 0 and 14 give 15 January 2024.
        calendar.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        return calendar.getTime();
    }

    public final void confirm() {
        if (timeSelectListener != null) {
            // The listener runs before dismiss, while the dialog is still showing. A wheel still
            // moving reports the item nearest the middle row.
            timeSelectListener.onTimeSelect(getSelectedDate());
        }
        dismiss();
    }
}
