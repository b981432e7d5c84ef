package app.epidemic.xz540.listeners;

import android.text.TextUtils;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540TripInfoActivity;

/**
 * Stores a picked province, city and district as the start (pickerTarget 1), destination (2) or
 * on-the-way place (3) of the Tibet trip form, and shows the joined names. As on the Hebei form,
 * a missing district keeps the city level and its code; a missing city and district keep only the
 * province level.
 */
public class CityPickerItemListener extends OnCustomCityPickerItemClickListener {

    public final PassXz540TripInfoActivity activity;

    public CityPickerItemListener(PassXz540TripInfoActivity activity) {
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
        String provinceName = province.getName();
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
        switch (activity.pickerTarget) {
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
