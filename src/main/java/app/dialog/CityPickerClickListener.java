/*
 * Opens the GovGetLicenseWay object's city picker when its view is tapped, starting at the last
 * saved choice when there is one.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.cyrelio.rtec_standard.widget.GovGetLicenseWay;

public class CityPickerClickListener implements View.OnClickListener {

    public final GovGetLicenseWay picker;

    public CityPickerClickListener(GovGetLicenseWay picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        // TextUtils.isEmpty treats null and "" alike; all three names must be present, or the
        // picker opens at its default.
        if (!TextUtils.isEmpty(GovGetLicenseWay.getProvince(picker)) && !TextUtils.isEmpty(GovGetLicenseWay.getCity(picker)) && !TextUtils.isEmpty(GovGetLicenseWay.getDistrict(picker))) {
            GovGetLicenseWay.getCityPicker(picker).showCityPicker(GovGetLicenseWay.getProvince(picker), GovGetLicenseWay.getCity(picker), GovGetLicenseWay.getDistrict(picker));
        } else {
            GovGetLicenseWay.getCityPicker(picker).showCityPicker();
        }
    }
}
