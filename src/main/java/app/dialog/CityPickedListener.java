/*
 * Receives the city picker's choice and writes it back into the GovGetLicenseWay object. It stores
 * the three names so the next opening can start there, shows them as text, and copies the full
 * objects into the pick result if one exists.
 */
package app.dialog;

import com.cyrelio.rtec_standard.widget.GovGetLicenseWay;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

import app.log.Logger;

public class CityPickedListener extends OnCustomCityPickerItemClickListener {
    public final GovGetLicenseWay picker;

    public CityPickedListener(GovGetLicenseWay picker) {
        this.picker = picker;
    }

    @Override
    public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
        // A partial result changes nothing; it is only logged as a result error.
        if (null != province && null != city && null != district) {
            GovGetLicenseWay.setProvince(picker, province.getName());
            GovGetLicenseWay.setCity(picker, city.getName());
            GovGetLicenseWay.setDistrict(picker, district.getName());
            // The names are joined with no separator, so A, B and C show as ABC.
            GovGetLicenseWay.getCityTextView(picker).setText(province.getName() + city.getName() + district.getName());
            if (GovGetLicenseWay.getPickResult(picker) != null) {
                GovGetLicenseWay.getPickResult(picker).setProvince(province);
                GovGetLicenseWay.getPickResult(picker).setCity(city);
                GovGetLicenseWay.getPickResult(picker).setDistrict(district);
            }
        } else {
            Logger.logTagged("cityPicker: ", "结果出错！");
        }
    }
}
