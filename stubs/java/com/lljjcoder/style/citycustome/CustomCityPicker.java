/*
 * Stand-in for the city picker's CustomCityPicker (com.lljjcoder citypickerview, not served on
 * Maven Central). Instead of wheels it lists the data of its CustomConfig one level at a time in a
 * dialog: tapping a province lists its cities, tapping a city its districts, and the last pick
 * (or a place with nothing under it) reports province, city and district to the listener. The
 * names given to showCityPicker are shown checked. Cancel reports onCancel.
 */
package com.lljjcoder.style.citycustome;

import android.app.AlertDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

public class CustomCityPicker {

    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        showCityPicker(null, null, null);
    }

    public void showCityPicker(String province, String city, String district) {
        int levels;
        switch (config.getWheelType()) {
            case PRO:
                levels = 1;
                break;
            case PRO_CITY:
                levels = 2;
                break;
            default:
                levels = 3;
                break;
        }
        List<CustomCityData> provinces = config.getCityData();
        showLevel(0, provinces == null ? new ArrayList<CustomCityData>() : provinces,
                new CustomCityData[levels], new String[]{province, city, district});
    }

    private void showLevel(final int level, final List<CustomCityData> items, final CustomCityData[] picked,
                           final String[] preset) {
        String[] names = new String[items.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
            if (names[i] != null && names[i].equals(preset[level])) {
                checked = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(titleView())
                .setSingleChoiceItems(names, checked, (d, which) -> {
                    d.dismiss();
                    picked[level] = items.get(which);
                    List<CustomCityData> children = picked[level].getList();
                    if (level + 1 < picked.length && children != null && !children.isEmpty()) {
                        showLevel(level + 1, children, picked, preset);
                    } else {
                        report(picked);
                    }
                })
                .setNegativeButton("取消", (d, which) -> cancel())
                .setOnCancelListener(d -> cancel())
                .show();
        Button cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (cancelButton != null) {
            cancelButton.setTextColor(config.getCancelTextColor());
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getCancelTextSize());
        }
    }

    private TextView titleView() {
        TextView title = new TextView(context);
        title.setText(config.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getTitleTextSize());
        title.setTextColor(config.getTitleTextColor());
        title.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        title.setPadding(padding, padding, padding, padding);
        return title;
    }

    private void report(CustomCityData[] picked) {
        CustomCityData[] levels = new CustomCityData[3];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = i < picked.length && picked[i] != null ? picked[i] : new CustomCityData("", "");
        }
        if (listener != null) {
            listener.onSelected(levels[0], levels[1], levels[2]);
        }
    }

    private void cancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
