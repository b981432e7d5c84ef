/*
 * Copies a picked province, city and district into the trip info activity's start or end region
 * fields, chosen by activity.regionType. It then writes the joined names into the matching label.
 * The stored code is that of the most specific level that has a real name.
 */
package app.epidemic.hb130.listeners;

import android.text.TextUtils;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130TripInfoActivity;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

public class TripInfoCityPickListener extends OnCustomCityPickerItemClickListener {

	public final PassHb130TripInfoActivity activity;

	public TripInfoCityPickListener(PassHb130TripInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
		// A pick with any of the three levels null changes nothing.
		if (province != null && city != null && district != null) {
			// 1 fills the start region and 2 the end region; any other value leaves both
			// untouched.
			switch (activity.regionType) {
				case 1:
					activity.startProvince = province.getName();
					activity.startCity = city.getName();
					activity.startDistrict = district.getName();
					activity.startCode = district.getCode();
					// An empty name, or the literal text "null", counts as missing in these
					// checks.
					if ((!TextUtils.isEmpty(activity.startCity) && !activity.startCity.equals("null")) ||
							(!TextUtils.isEmpty(activity.startDistrict) && !activity.startDistrict.equals("null"))) {
						// Example: province P, city C and district "null" give C's code, a blank
						// district and the label "PC".
						if (TextUtils.isEmpty(activity.startDistrict) || activity.startDistrict.equals("null")) {
							activity.startCity = city.getName();
							activity.startDistrict = "";
							activity.startCode = city.getCode();
						}
					} else {
						// When neither city nor district has a name, only the province is kept,
						// and its code is used.
						activity.startCity = "";
						activity.startDistrict = "";
						activity.startCode = province.getCode();
					}
					activity.mTvStartRegion.setText(activity.startProvince + activity.startCity + activity.startDistrict);
					break;
				case 2:
					activity.endProvince = province.getName();
					activity.endCity = city.getName();
					activity.endDistrict = district.getName();
					activity.endCode = district.getCode();
					// The same rules as for the start region apply here to the end fields and
					// mTvEndRegion.
					if ((!TextUtils.isEmpty(activity.endCity) && !activity.endCity.equals("null")) ||
							(!TextUtils.isEmpty(activity.endDistrict) && !activity.endDistrict.equals("null"))) {
						if (TextUtils.isEmpty(activity.endDistrict) || activity.endDistrict.equals("null")) {
							activity.endCity = city.getName();
							activity.endDistrict = "";
							activity.endCode = city.getCode();
						}
					} else {
						activity.endCity = "";
						activity.endDistrict = "";
						activity.endCode = province.getCode();
					}
					activity.mTvEndRegion.setText(activity.endProvince + activity.endCity + activity.endDistrict);
					break;
			}
		}
	}
}
