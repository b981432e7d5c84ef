/*
 * A Gson type token for ArrayList<CustomCityData>. Subclassing keeps the generic argument at run
 * time, so getType() lets Gson read a JSON array into city picker entries.
 */
package app.epidemic.hn430.listeners;

import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hn430.PassHn430TripInfoActivity;

public class CityDataTypeToken extends TypeToken<ArrayList<CustomCityData>> {

    public final PassHn430TripInfoActivity activity;

    public CityDataTypeToken(PassHn430TripInfoActivity activity) {
        this.activity = activity;
    }
}
