package app.epidemic.listeners;

import android.text.TextUtils;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

/**
 * Turns a picked province, city and district into the names and code a trip form stores. As on
 * the Hebei form, a missing district keeps the city level and its code; a missing city and
 * district keep only the province level. The subclass stores the result in its form.
 */
public abstract class TripRegionPickerListener extends OnCustomCityPickerItemClickListener {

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
        onRegionPicked(province.getName(), cityName, districtName, code);
    }

    /**
     * Stores the picked region in the form; cityName and districtName are "" for a missing level.
     */
    protected abstract void onRegionPicked(String provinceName, String cityName, String districtName, String code);
}
