/*
 * Gson type token that captures the generic type ArrayList<CustomCityData>, for reading JSON into
 * a list of city entries.
 */
package pass.listeners;

import com.cyrelio.rtec_standard.ui.activity.epidemic.PassTripInfoActivity;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;

/**
 * Subclassing fixes the type argument in the superclass, which TypeToken reads back at run time.
 */
public class TripCityListTypeToken extends TypeToken<ArrayList<CustomCityData>> {
    public final PassTripInfoActivity activity;

    public TripCityListTypeToken(PassTripInfoActivity activity) {
        this.activity = activity;
    }
}
