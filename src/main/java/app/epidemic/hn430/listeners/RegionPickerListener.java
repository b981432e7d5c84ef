/*
 * Receives a region that TripRegionPickerListener.onSelected has already normalised and writes it
 * into the Hunan trip activity as either the start or the end region, using the activity's static
 * setters. The activity's region type, read when the pick arrives, decides which set is written,
 * and the matching label then shows the three names joined together.
 */
package app.epidemic.hn430.listeners;

import app.epidemic.listeners.TripRegionPickerListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430TripInfoActivity;

/**
 * Stores a picked region as the start (regionType 1) or end (2) region of the Hunan trip form,
 * and shows the joined names.
 */
public class RegionPickerListener extends TripRegionPickerListener {

    public final PassHn430TripInfoActivity activity;

    public RegionPickerListener(PassHn430TripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRegionPicked(String provinceName, String cityName, String districtName, String code) {
        // The region type must be set before the picker opens. A value other than 1 or 2 matches
        // no case, so nothing is stored and neither label changes.
        switch (PassHn430TripInfoActivity.getRegionType(activity)) {
            case 1:
                PassHn430TripInfoActivity.setStartProvince(activity, provinceName);
                PassHn430TripInfoActivity.setStartCity(activity, cityName);
                PassHn430TripInfoActivity.setStartDistrict(activity, districtName);
                PassHn430TripInfoActivity.setStartCode(activity, code);
                activity.mTvStartRegion.setText(provinceName + cityName + districtName);
                break;
            case 2:
                PassHn430TripInfoActivity.setEndProvince(activity, provinceName);
                PassHn430TripInfoActivity.setEndCity(activity, cityName);
                PassHn430TripInfoActivity.setEndDistrict(activity, districtName);
                PassHn430TripInfoActivity.setEndCode(activity, code);
                activity.mTvEndRegion.setText(provinceName + cityName + districtName);
                break;
        }
    }
}
