package amap.city;

/**
 * Entry-click callback the city adapter starts with. It does nothing: the list view replaces it
 * when the adapter is set, and the chosen city reaches the screen through CitySelectedListener.
 */
public class CityItemClickListener implements e.l.a.a.a.a_2<City> {

    @Override
    public void onItemClick(City item, int position) {
    }
}
