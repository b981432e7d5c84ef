package com.cyrelio.rtec_standard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Read-only summary of a submission: one row per entry, the label (e.g. "姓名：") on the left and
 * the value on the right, in the map's iteration order. setData replaces all rows; a null value
 * shows as an empty cell.
 */
public class GovCommitView extends LinearLayout {

    public GovCommitView(Context context) {
        this(context, null);
    }

    public GovCommitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(Map<String, String> data) {
        removeAllViews();
        if (data == null) {
            return;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (Map.Entry<String, String> entry : data.entrySet()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setPadding(0, padding, 0, padding);

            TextView label = new TextView(getContext());
            label.setText(entry.getKey());
            label.setTextColor(0xFF9A9FA9);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView value = new TextView(getContext());
            value.setText(entry.getValue() == null ? "" : entry.getValue());
            value.setTextColor(0xFF011427);
            value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            value.setPadding(padding, 0, 0, 0);
            row.addView(value, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
