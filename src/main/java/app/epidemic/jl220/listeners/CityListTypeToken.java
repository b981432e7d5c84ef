/*
 * A Gson type token for ArrayList<CustomCityData>. The anonymous-free subclass keeps the list's
 * element type at run time, so Gson can turn a JSON array into city picker entries.
 */
package app.epidemic.jl220.listeners;

import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;

import com.cyrelio.rtec_standard.ui.activity.epidemic.jl220.PassJl220TripInfoActivity;

public class CityListTypeToken extends TypeToken<ArrayList<CustomCityData>> {

    public final PassJl220TripInfoActivity activity;

    public CityListTypeToken(PassJl220TripInfoActivity activity) {
        this.activity = activity;
    }
}
