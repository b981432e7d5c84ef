package app.epidemic.hn430.listeners;

import android.text.TextUtils;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430TripInfoActivity;

/**
 * Stores a picked province, city and district as the start (regionType 1) or end (2) region of
 * the Hunan trip form, and shows the joined names. As on the Hebei form, a missing district keeps
 * the city level and its code; a missing city and district keep only the province level.
 */
public class RegionPickerListener extends OnCustomCityPickerItemClickListener {

    public final PassHn430TripInfoActivity activity;

    public RegionPickerListener(PassHn430TripInfoActivity activity) {
        this.activity = activity;
    }

    public static boolean isNamed(String name) {
        return !TextUtils.isEmpty(name) && !name.equals("null");
    }

    @Override
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
        // A selection missing any of the three levels is ignored.
        if (province == null || city == null || district == null) {
            return;
        }
        String cityName = city.getName();
        String districtName = district.getName();
        String code = district.getCode();
        if (isNamed(cityName) || isNamed(districtName)) {
            if (!isNamed(districtName)) {
                districtName = "";
                code = city.getCode();
            }
        } else {
            cityName = "";
            districtName = "";
            code = province.getCode();
        }
        switch (PassHn430TripInfoActivity.getRegionType(activity)) {
            case 1:
                PassHn430TripInfoActivity.setStartProvince(activity, province.getName());
                PassHn430TripInfoActivity.setStartCity(activity, cityName);
                PassHn430TripInfoActivity.setStartDistrict(activity, districtName);
                PassHn430TripInfoActivity.setStartCode(activity, code);
                activity.mTvStartRegion.setText(province.getName() + cityName + districtName);
                break;
            case 2:
                PassHn430TripInfoActivity.setEndProvince(activity, province.getName());
                PassHn430TripInfoActivity.setEndCity(activity, cityName);
                PassHn430TripInfoActivity.setEndDistrict(activity, districtName);
                PassHn430TripInfoActivity.setEndCode(activity, code);
                activity.mTvEndRegion.setText(province.getName() + cityName + districtName);
                break;
        }
    }
}
