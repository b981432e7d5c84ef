package pass.listeners;

import android.text.TextUtils;
import android.widget.TextView;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

/**
 * Writes the three picked region levels into the trip screen's start or end fields and shows them
 * as one label.
 */
public class TripCityPickerListener extends OnCustomCityPickerItemClickListener {
    public final PassTripInfoActivity activity;

    public TripCityPickerListener(PassTripInfoActivity activity) {
        this.activity = activity;
    }


    /**
     * A level counts as empty when its name is null, "" or the literal text "null". The stored
     * code is that of the deepest non-empty level.
     */
    @Override
    public void onSelected(CustomCityData data1, CustomCityData data2, CustomCityData data3) {

        // A pick with any null level changes nothing.
        if (data1 == null || data2 == null || data3 == null) {
            return;
        }
        // 1 fills the start fields and 2 the end fields. Any other value ignores the pick.
        switch (PassTripInfoActivity.getRegionType(activity)) {
            case 1:
                PassTripInfoActivity.setStartProvince(activity, data1.getName());
                PassTripInfoActivity.setStartCity(activity, data2.getName());
                PassTripInfoActivity.setStartDistrict(activity, data3.getName());
                // The district code is kept only while the district name is present. The branches
                // below replace it otherwise.
                PassTripInfoActivity.setStartCode(activity, data3.getCode());
                // fall back to the upper level's name and code when the lower levels are empty
                if (!(TextUtils.isEmpty(PassTripInfoActivity.getStartCity(activity)) || PassTripInfoActivity.getStartCity(activity).equals("null"))
                        || !(TextUtils.isEmpty(PassTripInfoActivity.getStartDistrict(activity)) || PassTripInfoActivity.getStartDistrict(activity).equals("null")))
                {
                    // If the city is present and the district is empty, the district is blanked so
                    // "null" is not shown, and the city code is used. Example: province A, city B
                    // and district "null" shows "AB" with B's code.
                    if (TextUtils.isEmpty(PassTripInfoActivity.getStartDistrict(activity)) || PassTripInfoActivity.getStartDistrict(activity).equals("null")) {
                        PassTripInfoActivity.setStartCity(activity, data2.getName());
                        PassTripInfoActivity.setStartDistrict(activity, "");
                        PassTripInfoActivity.setStartCode(activity, data2.getCode());
                    }
                } else {
                    // Reached only when both city and district are empty. The province code is
                    // used and only the province is shown.
                    PassTripInfoActivity.setStartCity(activity, "");
                    PassTripInfoActivity.setStartDistrict(activity, "");
                    PassTripInfoActivity.setStartCode(activity, data1.getCode());
                }
                // The parts are joined with no separators, in province, city, district order.
                activity.mTvStartRegion.setText(PassTripInfoActivity.getStartProvince(activity)
                        + PassTripInfoActivity.getStartCity(activity)
                        + PassTripInfoActivity.getStartDistrict(activity));
                break;
            case 2:
                PassTripInfoActivity.setEndProvince(activity, data1.getName());
                PassTripInfoActivity.setEndCity(activity, data2.getName());
                PassTripInfoActivity.setEndDistrict(activity, data3.getName());
                // Same rules as the start branch, applied to the end fields.
                PassTripInfoActivity.setEndCode(activity, data3.getCode());
                // fall back to the upper level's name and code when the lower levels are empty
                if (!(TextUtils.isEmpty(PassTripInfoActivity.getEndCity(activity)) || PassTripInfoActivity.getEndCity(activity).equals("null"))
                        || !(TextUtils.isEmpty(PassTripInfoActivity.getEndDistrict(activity)) || PassTripInfoActivity.getEndDistrict(activity).equals("null")))
                {
                    if (TextUtils.isEmpty(PassTripInfoActivity.getEndDistrict(activity)) || PassTripInfoActivity.getEndDistrict(activity).equals("null")) {
                        PassTripInfoActivity.setEndCity(activity, data2.getName());
                        PassTripInfoActivity.setEndDistrict(activity, "");
                        PassTripInfoActivity.setEndCode(activity, data2.getCode());
                    }
                } else {
                    PassTripInfoActivity.setEndCity(activity, "");
                    PassTripInfoActivity.setEndDistrict(activity, "");
                    PassTripInfoActivity.setEndCode(activity, data1.getCode());
                }
                activity.mTvEndRegion.setText(PassTripInfoActivity.getEndProvince(activity)
                        + PassTripInfoActivity.getEndCity(activity)
                        + PassTripInfoActivity.getEndDistrict(activity));
                break;
        }

    }
}
