package amap.city;

import app.common.base.view.strip.list.OnStripItemClickListener;

/**
 * Entry-click callback the city adapter starts with. It does nothing: the list view replaces it
 * when the adapter is set, and the chosen city reaches the screen through CitySelectedListener.
 */
public class CityItemClickListener implements OnStripItemClickListener<City> {

    @Override
    public void onItemClick(City item, int position) {
    }
}
