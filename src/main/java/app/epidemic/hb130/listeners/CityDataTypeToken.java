/*
 * Gson type token that captures the generic type ArrayList<CustomCityData>, so that JSON can be
 * parsed into that list type; the activity reference is only stored.
 */
package app.epidemic.hb130.listeners;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130TripInfoActivity;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;

public class CityDataTypeToken extends TypeToken<ArrayList<CustomCityData>> {

	public final PassHb130TripInfoActivity activity;

	public CityDataTypeToken(PassHb130TripInfoActivity activity) {
		this.activity = activity;
	}
}
