/*
 * Narrows the map search results to the entry the user tapped. It puts that entry's name in the
 * search box and keeps only that entry in both the results list and the parallel POI list. It then
 * refreshes the adapter and redraws markers for the single POI.
 */
package app.car.listener;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.cyrelio.rtec_standard.model.car.AMapResultResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;

import app.car.adapter.AMapResultAdapter;

public class AMapSearchItemClickListener implements AMapResultAdapter.OnResultClickListener {

    private final AMapSearchActivity activity;

    public AMapSearchItemClickListener(AMapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultClick(View view, int position) {
        // With one result left the list is already narrowed, so further taps do nothing.
        if (activity.results.size() == 1) return;

        AMapResultResponse result = activity.results.get(position);
        activity.etAMapSearch.setText(result.getName());

        activity.results.clear();
        activity.results.add(result);
        activity.resultAdapter.setItems(activity.results);

        // poiItems is read at the same position as results, so both lists must stay aligned index
        // for index. For example, tapping position 2 keeps results[2] and poiItems[2].
        PoiItem poiItem = activity.poiItems.get(position);
        activity.poiItems.clear();
        activity.poiItems.add(poiItem);

        activity.drawPoiMarkers(activity.poiItems);
    }
}
