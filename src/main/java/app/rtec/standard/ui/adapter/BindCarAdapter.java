/*
 * Lists the user's bound cars in a RecyclerView whose rows are built in code rather than inflated.
 * onCreateViewHolder assembles a vertical row of plate text, inspection text and a horizontal pair
 * of action labels. onBindViewHolder then fills them by position from the list. The row's views
 * are handed to a CarHolder once, so binding only sets text and click listeners. The activity used
 * for views, resources and listeners comes from the LicenseOwner base.
 */
package app.rtec.standard.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrelio.rtec_standard.R;
import com.cyrelio.rtec_standard.model.car.BindCarResponse;

import app.car.adapter.AddCarClickListener;
import app.car.adapter.ChangeInspectionClickListener;
import app.car.adapter.LicenseOwner;

import java.util.List;

/**
 * The user's bound vehicles: plate number and annual-inspection state per row, with "编辑" (opens
 * the car for editing) and "变更年检" (opens it to change the annual inspection date).
 */
public class BindCarAdapter extends LicenseOwner {

    /**
     * The list is held by reference as given, and the adapter reads it on each count and bind.
     */
    public final List<BindCarResponse> cars;

    public BindCarAdapter(Activity activity, List<BindCarResponse> cars) {
        super(activity);
        this.cars = cars;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return cars == null ? 0 : cars.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 12dp to pixels for the current screen density. At density 3.0 this is 36px, and
        // half of it (18px) spaces the action labels from the text above.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams are set here because a view built without inflation has none,
        // and the row must fill the list's width.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView plate = new TextView(activity);
        plate.setTextColor(0xFF011427);
        plate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        TextView inspection = new TextView(activity);
        inspection.setTextColor(0xFF9A9FA9);
        LinearLayout actions = new LinearLayout(activity);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        TextView edit = new TextView(activity);
        edit.setText("编辑");
        edit.setTextColor(0xFF057AFF);
        // The full padding on the right of 编辑 and on the left of 变更年检 leaves a gap of twice 12dp
        // between the two labels.
        edit.setPadding(0, padding / 2, padding, 0);
        TextView change = new TextView(activity);
        change.setText("变更年检");
        change.setTextColor(0xFF057AFF);
        change.setPadding(padding, padding / 2, 0, 0);
        actions.addView(edit);
        actions.addView(change);
        row.addView(plate);
        row.addView(inspection);
        row.addView(actions);
        // Keeping the child views in the holder means binding never has to search the row for
        // them.
        return new CarHolder(row, plate, inspection, edit, change);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarHolder carHolder = (CarHolder) holder;
        // The position is below getItemCount, which is non-zero only for a non-null list, so the
        // cast holder and the list lookup are both in range.
        BindCarResponse car = cars.get(position);
        carHolder.plateText.setText(car.getPlateNo());
        // Same wording as the service tab: the default text when empty, text already naming 年检
        // as it is, anything else (a day count) formatted into car_check_days.
        String display = car.getAnnualInspectionDisplay();
        if (TextUtils.isEmpty(display)) {
            carHolder.inspectionText.setText(activity.getString(R.string.car_year_check));
        } else if (display.contains("年检")) {
            carHolder.inspectionText.setText(display);
        } else {
            carHolder.inspectionText.setText(activity.getString(R.string.car_check_days, display));
        }
        // Fresh listeners are set on every bind and replace those of a recycled row, so a click
        // always acts on the car now shown.
        carHolder.editText.setOnClickListener(new AddCarClickListener(this, car));
        carHolder.changeText.setOnClickListener(new ChangeInspectionClickListener(this, car));
    }

    /**
     * Holds the four text views built in onCreateViewHolder, with the outer row as itemView.
     */
    public static class CarHolder extends RecyclerView.ViewHolder {
        public final TextView plateText;
        public final TextView inspectionText;
        public final TextView editText;
        public final TextView changeText;

        public CarHolder(View itemView, TextView plateText, TextView inspectionText, TextView editText, TextView changeText) {
            super(itemView);
            this.plateText = plateText;
            this.inspectionText = inspectionText;
            this.editText = editText;
            this.changeText = changeText;
        }
    }
}
