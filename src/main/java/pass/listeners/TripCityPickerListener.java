/*
 * Applies a three-level region pick to the trip info screen. It writes the start or end province,
 * city, district and code fields, picked by the activity's regionType, and shows the joined name
 * in that side's TextView. Empty levels fall back to the level above.
 */
package pass.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

public class TripCityPickerListener extends OnCustomCityPickerItemClickListener {
    public final PassTripInfoActivity activity;

    public TripCityPickerListener(PassTripInfoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(CustomCityData data1, CustomCityData data2, CustomCityData data3) {

        // If any level is missing, the pick is ignored and no field or text changes.
        if (data1 == null || data2 == null || data3 == null) {
            return;
        }
        // regionType 1 fills the start fields and 2 fills the end fields. Any other value leaves
        // everything unchanged.
        switch (activity.regionType) {
            case 1:
                activity.startProvince = data1.getName();
                activity.startCity = data2.getName();
                activity.startDistrict = data3.getName();
                // The district code is the default. It is replaced below when the district or the
                // city is blank, meaning empty or the string "null".
                activity.startCode = data3.getCode();
                // fall back to the upper level's name and code when the lower levels are empty
                if (!(TextUtils.isEmpty(activity.startCity) || activity.startCity.equals("null"))
                        || !(TextUtils.isEmpty(activity.startDistrict) || activity.startDistrict.equals("null")))
                {
                    // City present but district blank: the district is cleared and the city's code
                    // is used. For example, "A" / "B" / "null" gives text "AB" and data2's code.
                    if (TextUtils.isEmpty(activity.startDistrict) || activity.startDistrict.equals("null")) {
                        activity.startCity = data2.getName();
                        activity.startDistrict = "";
                        activity.startCode = data2.getCode();
                    }
                } else {
                    // City and district both blank: only the province remains, with its code. For
                    // example, "A" / "" / "" gives text "A" and data1's code.
                    activity.startCity = "";
                    activity.startDistrict = "";
                    activity.startCode = data1.getCode();
                }
                // The names are joined with no separator, so "A" + "B" + "C" shows as "ABC".
                activity.mTvStartRegion.setText(activity.startProvince
                        + activity.startCity
                        + activity.startDistrict);
                break;
            case 2:
                activity.endProvince = data1.getName();
                activity.endCity = data2.getName();
                activity.endDistrict = data3.getName();
                activity.endCode = data3.getCode();
                // fall back to the upper level's name and code when the lower levels are empty
                if (!(TextUtils.isEmpty(activity.endCity) || activity.endCity.equals("null"))
                        || !(TextUtils.isEmpty(activity.endDistrict) || activity.endDistrict.equals("null")))
                {
                    // Mirrors the start case: a blank district falls back to the city's name and
                    // code.
                    if (TextUtils.isEmpty(activity.endDistrict) || activity.endDistrict.equals("null")) {
                        activity.endCity = data2.getName();
                        activity.endDistrict = "";
                        activity.endCode = data2.getCode();
                    }
                } else {
                    // With city and district both blank, the end region shows just the province
                    // and keeps data1's code.
                    activity.endCity = "";
                    activity.endDistrict = "";
                    activity.endCode = data1.getCode();
                }
                activity.mTvEndRegion.setText(activity.endProvince
                        + activity.endCity
                        + activity.endDistrict);
                break;
        }

    }
}
