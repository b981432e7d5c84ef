/*
 * Bottom sheet with two options whose labels and codes depend on mode: mode 0 uses the driver
 * arrays, mode 1 the vehicle arrays. onCreateView writes the labels. A tap on tv_1 or tv_2 reports
 * that option's name and code to the listener and then dismisses. mode survives recreation through
 * the instance-state bundle, but the listener does not.
 */
package app.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrelio.rtec_standard.R;

import androidx.fragment.app.DialogFragment;

/**
 * 添加驾驶员或车辆时选择类型：拟购/已购
 */
public class SelectTypeDialog extends DialogFragment implements View.OnClickListener {

    /**
     * 0:驾驶员 1:车辆
     */
    public int mode;

    // 车辆类型中文
    public final String[] vehicleTypeNames = {
            "已购车辆",
            "拟购车辆"
    };
    // 车辆类型英文
    public final String[] vehicleTypeCodes = {
            "PURCHASED_VEHICLES",
            "PROPOSED_VEHICLE"
    };

    // 驾驶员类型中文
    public final String[] driverTypeNames = {
            "普货驾驶员",
            "普货押运员"
    };
    // 驾驶员类型英文
    public final String[] driverTypeCodes = {
            "DRIVER",
            "SUPERCARGO"
    };

    /**
     * Optional. While null, clicks neither report nor reach dismiss().
     */
    public TypeSelectListener listener;

    /**
     * Callers use this constructor, where mode 0 or 1 selects the driver or the vehicle options.
     */
    public SelectTypeDialog(TypeSelectListener listener, int mode) {
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * Used by the system on recreation: mode starts at 0 and onCreate restores the saved value,
     * while listener stays null.
     */
    public SelectTypeDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current mode if the key is missing.
            mode = savedInstanceState.getInt("mode", mode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mode", mode);
    }


    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // tv_1 reports index 0 and tv_2 index 1 of the chosen pair of arrays; in mode 1, tv_1
        // gives 已购车辆 with PURCHASED_VEHICLES.
        switch (v.getId()) {
            case R.id.tv_1:
                // A mode other than 0 or 1 reports nothing, but dismiss() still runs.
                switch (mode) {
                    case 0:
                        listener.onTypeSelected(driverTypeNames[0], driverTypeCodes[0]);
                        break;
                    case 1:
                        listener.onTypeSelected(vehicleTypeNames[0], vehicleTypeCodes[0]);
                        break;
                }
                break;
            case R.id.tv_2:
                switch (mode) {
                    case 0:
                        listener.onTypeSelected(driverTypeNames[1], driverTypeCodes[1]);
                        break;
                    case 1:
                        listener.onTypeSelected(vehicleTypeNames[1], vehicleTypeCodes[1]);
                        break;
                }
                break;
        }
        // Runs after the report, so the listener is called while the dialog is still showing.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        View root = inflater.inflate(R.layout.dialog_add_driver_car_select, null);
        TextView tv1 = root.findViewById(R.id.tv_1);
        TextView tv2 = root.findViewById(R.id.tv_2);

        // With a mode other than 0 or 1, the two views keep their text from the layout.
        switch (mode) {
            case 0:
                tv1.setText(driverTypeNames[0]);
                tv2.setText(driverTypeNames[1]);
                break;
            case 1:
                tv1.setText(vehicleTypeNames[0]);
                tv2.setText(vehicleTypeNames[1]);
                break;
        }
        // Both views share onClick, which tells them apart by id.
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(null);
    }

    /**
     * value is the shown label and key its code, taken from the same index of paired arrays, for
     * example 普货驾驶员 with DRIVER; reordering one array needs the same change in its partner.
     */
    public interface TypeSelectListener {
        /**
         * @param value Value
         * @param key   Key
         */
        void onTypeSelected(String value, String key);
    }
}
