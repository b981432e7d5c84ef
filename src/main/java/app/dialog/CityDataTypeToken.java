/*
 * Gson type token whose subclass carries ArrayList<CustomCityData> as its generic type, so Gson
 * can build the list's elements.
 */
package app.dialog;

import com.cyrelio.rtec_standard.widget.GovGetLicenseWay;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;

public class CityDataTypeToken extends TypeToken<ArrayList<CustomCityData>> {
    public final GovGetLicenseWay picker;

    public CityDataTypeToken(GovGetLicenseWay picker) {
        this.picker = picker;
    }
}
