/*
 * Copies one picked region into the trip activity's fields and label. pickerTarget, read from the
 * activity at the moment of the pick, selects which of three field groups receives it, and the
 * activity's public fields are the only state shared.
 */
package app.epidemic.xz540.listeners;

import app.epidemic.listeners.TripRegionPickerListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540TripInfoActivity;

/**
 * Stores a picked region as the start (pickerTarget 1), destination (2) or on-the-way place (3)
 * of the Tibet trip form, and shows the joined names.
 */
public class CityPickerItemListener extends TripRegionPickerListener {

    public final PassXz540TripInfoActivity activity;

    public CityPickerItemListener(PassXz540TripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRegionPicked(String provinceName, String cityName, String districtName, String code) {
        // Any pickerTarget other than 1, 2 or 3 matches no case, so the pick is dropped and
        // nothing changes.
        switch (activity.pickerTarget) {
            case 1:
                activity.startProvince = provinceName;
                activity.startCity = cityName;
                activity.startDistrict = districtName;
                activity.startCode = code;
                // Names are joined with no separator: province 西藏自治区, city 拉萨市 and district 城关区
                // show as 西藏自治区拉萨市城关区. The code is stored but not shown.
                activity.mTvStartRegion.setText(provinceName + cityName + districtName);
                break;
            case 2:
                activity.endProvince = provinceName;
                activity.endCity = cityName;
                activity.endDistrict = districtName;
                activity.endCode = code;
                activity.mTvEndRegion.setText(provinceName + cityName + districtName);
                break;
            case 3:
                activity.wayProvince = provinceName;
                activity.wayCity = cityName;
                activity.wayDistrict = districtName;
                activity.wayCode = code;
                activity.tvOnWay.setText(provinceName + cityName + districtName);
                break;
        }
    }
}
