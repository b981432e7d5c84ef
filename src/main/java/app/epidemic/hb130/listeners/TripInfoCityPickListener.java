package app.epidemic.hb130.listeners;

import android.text.TextUtils;

import com.cyrelio.rtec_standard.ui.activity.epidemic.hb130.PassHb130TripInfoActivity;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;

/**
 * Stores a picked province, city and district as the start or end region of the trip form. It then
 * shows the joined names.
 */
public class TripInfoCityPickListener extends OnCustomCityPickerItemClickListener {

	public final PassHb130TripInfoActivity activity;

	public TripInfoCityPickListener(PassHb130TripInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
		// A selection missing any of the three levels is ignored, and earlier values stay
		// untouched.
		if (province != null && city != null && district != null) {
			// Type 1 fills the start region and type 2 the end region. Any other type does
			// nothing.
			switch (PassHb130TripInfoActivity.getRegionType(activity)) {
				case 1:
					// Starts at district level. The checks below lower it to city or province
					// level when names are empty or the literal string "null".
					PassHb130TripInfoActivity.setStartProvince(activity, province.getName());
					PassHb130TripInfoActivity.setStartCity(activity, city.getName());
					PassHb130TripInfoActivity.setStartDistrict(activity, district.getName());
					PassHb130TripInfoActivity.setStartCode(activity, district.getCode());
					if ((!TextUtils.isEmpty(PassHb130TripInfoActivity.getStartCity(activity)) && !PassHb130TripInfoActivity.getStartCity(activity).equals("null")) ||
							(!TextUtils.isEmpty(PassHb130TripInfoActivity.getStartDistrict(activity)) && !PassHb130TripInfoActivity.getStartDistrict(activity).equals("null"))) {
						// When the city is named but the district is missing, the city is kept and
						// the city code is used. For example, province "A", city "B" and district
						// "null" show "AB".
						if (TextUtils.isEmpty(PassHb130TripInfoActivity.getStartDistrict(activity)) || PassHb130TripInfoActivity.getStartDistrict(activity).equals("null")) {
							PassHb130TripInfoActivity.setStartCity(activity, city.getName());
							PassHb130TripInfoActivity.setStartDistrict(activity, "");
							PassHb130TripInfoActivity.setStartCode(activity, city.getCode());
						}
					} else {
						// When neither city nor district is usable, only the province level is
						// kept, with the province code.
						PassHb130TripInfoActivity.setStartCity(activity, "");
						PassHb130TripInfoActivity.setStartDistrict(activity, "");
						PassHb130TripInfoActivity.setStartCode(activity, province.getCode());
					}
					activity.mTvStartRegion.setText(PassHb130TripInfoActivity.getStartProvince(activity) + PassHb130TripInfoActivity.getStartCity(activity) + PassHb130TripInfoActivity.getStartDistrict(activity));
					break;
				case 2:
					// The same rules as the start branch, applied to the end fields.
					PassHb130TripInfoActivity.setEndProvince(activity, province.getName());
					PassHb130TripInfoActivity.setEndCity(activity, city.getName());
					PassHb130TripInfoActivity.setEndDistrict(activity, district.getName());
					PassHb130TripInfoActivity.setEndCode(activity, district.getCode());
					if ((!TextUtils.isEmpty(PassHb130TripInfoActivity.getEndCity(activity)) && !PassHb130TripInfoActivity.getEndCity(activity).equals("null")) ||
							(!TextUtils.isEmpty(PassHb130TripInfoActivity.getEndDistrict(activity)) && !PassHb130TripInfoActivity.getEndDistrict(activity).equals("null"))) {
						if (TextUtils.isEmpty(PassHb130TripInfoActivity.getEndDistrict(activity)) || PassHb130TripInfoActivity.getEndDistrict(activity).equals("null")) {
							PassHb130TripInfoActivity.setEndCity(activity, city.getName());
							PassHb130TripInfoActivity.setEndDistrict(activity, "");
							PassHb130TripInfoActivity.setEndCode(activity, city.getCode());
						}
					} else {
						PassHb130TripInfoActivity.setEndCity(activity, "");
						PassHb130TripInfoActivity.setEndDistrict(activity, "");
						PassHb130TripInfoActivity.setEndCode(activity, province.getCode());
					}
					activity.mTvEndRegion.setText(PassHb130TripInfoActivity.getEndProvince(activity) + PassHb130TripInfoActivity.getEndCity(activity) + PassHb130TripInfoActivity.getEndDistrict(activity));
					break;
			}
		}
	}
}
