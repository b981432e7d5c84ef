package amap.city;

import com.cyrelio.rtec_standard.amap.CitySelectActivity;

/**
 * A city picked in the search popup: the screen returns it as the selected city.
 */
public class CitySearchCallback {

    public final CitySelectActivity activity;

    public CitySearchCallback(CitySelectActivity activity) {
        this.activity = activity;
    }

    public void onCitySelected(String city) {
        CitySelectActivity.applySelectedCity(activity, city);
    }
}
