package app.epidemic.jl220.listeners;

import android.text.TextUtils;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

import com.cyrelio.rtec_standard.ui.activity.epidemic.jl220.PassJl220TripInfoActivity;

/**
 * Stores a picked province, city and district as the start (regionType 1) or end (2) region of
 * the Jilin trip form, and shows the joined names. As on the Hebei form, a missing district keeps
 * the city level and its code; a missing city and district keep only the province level.
 */
public class CityPickerItemListener extends OnCustomCityPickerItemClickListener {

    public final PassJl220TripInfoActivity activity;

    public CityPickerItemListener(PassJl220TripInfoActivity activity) {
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
        switch (activity.regionType) {
            case 1:
                activity.startProvince = province.getName();
                activity.startCity = cityName;
                activity.startDistrict = districtName;
                activity.startCode = code;
                activity.mTvStartRegion.setText(province.getName() + cityName + districtName);
                break;
            case 2:
                activity.endProvince = province.getName();
                activity.endCity = cityName;
                activity.endDistrict = districtName;
                activity.endCode = code;
                activity.mTvEndRegion.setText(province.getName() + cityName + districtName);
                break;
        }
    }
}
