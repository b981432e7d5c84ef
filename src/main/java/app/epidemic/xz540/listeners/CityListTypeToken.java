/*
 * A Gson type token for ArrayList<CustomCityData>. Because this subclass fixes the generic
 * argument, getType() gives Gson the full list type for parsing a JSON array of cities.
 */
package app.epidemic.xz540.listeners;

import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;

import com.cyrelio.rtec_standard.ui.activity.epidemic.xz540.PassXz540TripInfoActivity;

public class CityListTypeToken extends TypeToken<ArrayList<CustomCityData>> {

    public final PassXz540TripInfoActivity activity;

    public CityListTypeToken(PassXz540TripInfoActivity activity) {
        this.activity = activity;
    }
}
