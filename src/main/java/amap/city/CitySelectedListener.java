package amap.city;

import com.cyrelio.basemodule.view.verticalstriplistview.listview.VerticalStripListView;
import com.cyrelio.rtec_standard.amap.CitySelectActivity;

/**
 * A city row chosen in the list (header rows never get here): the screen returns that city.
 */
public class CitySelectedListener implements VerticalStripListView.OnItemSelectedListener {

    public final CitySelectActivity activity;

    public CitySelectedListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.returnSelectedCity(activity.cities.get(position).getName());
    }
}
