/*
 * Receives a region that TripRegionPickerListener.onSelected has already normalised and writes it
 * straight into the Jilin trip activity's public fields. The activity's regionType, read when the
 * pick arrives, decides whether the region becomes the start or the end, and the matching label
 * then shows the names joined together.
 */
package app.epidemic.jl220.listeners;

import app.epidemic.listeners.TripRegionPickerListener;

import com.cyrelio.rtec_standard.ui.activity.epidemic.jl220.PassJl220TripInfoActivity;

/**
 * Stores a picked region as the start (regionType 1) or end (2) region of the Jilin trip form,
 * and shows the joined names.
 */
public class CityPickerItemListener extends TripRegionPickerListener {

    public final PassJl220TripInfoActivity activity;

    public CityPickerItemListener(PassJl220TripInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onRegionPicked(String provinceName, String cityName, String districtName, String code) {
        // Only the values 1 and 2 are handled. Any other regionType stores nothing and leaves both
        // labels as they were.
        switch (activity.regionType) {
            case 1:
                activity.startProvince = provinceName;
                activity.startCity = cityName;
                activity.startDistrict = districtName;
                activity.startCode = code;
                activity.mTvStartRegion.setText(provinceName + cityName + districtName);
                break;
            case 2:
                activity.endProvince = provinceName;
                activity.endCity = cityName;
                activity.endDistrict = districtName;
                activity.endCode = code;
                activity.mTvEndRegion.setText(provinceName + cityName + districtName);
                break;
        }
    }
}
