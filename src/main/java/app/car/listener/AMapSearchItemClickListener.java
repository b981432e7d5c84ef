package app.car.listener;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.cyrelio.rtec_standard.model.car.AMapResultResponse;
import com.cyrelio.rtec_standard.ui.activity.car.AMapSearchActivity;

import app.car.adapter.AMapResultAdapter;

/**
 * Collapses the search result list to the tapped entry and keeps the result list and the POI list
 * in step.
 */
public class AMapSearchItemClickListener implements AMapResultAdapter.OnResultClickListener {

    private final AMapSearchActivity activity;

    public AMapSearchItemClickListener(AMapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultClick(View view, int position) {
        // With only one result left the list is already collapsed, so a further tap changes
        // nothing.
        if (AMapSearchActivity.getResults(activity).size() == 1) return;

        AMapResultResponse result = AMapSearchActivity.getResults(activity).get(position);
        activity.etAMapSearch.setText(result.getName());

        AMapSearchActivity.getResults(activity).clear();
        AMapSearchActivity.getResults(activity).add(result);
        AMapSearchActivity.getResultAdapter(activity).setItems(AMapSearchActivity.getResults(activity));

        // The POI is read by the same position before clearing, so the POI list must stay
        // index-aligned with the result list.
        PoiItem poiItem = AMapSearchActivity.getPoiItems(activity).get(position);
        AMapSearchActivity.getPoiItems(activity).clear();
        AMapSearchActivity.getPoiItems(activity).add(poiItem);

        AMapSearchActivity.renderPoiList(activity, AMapSearchActivity.getPoiItems(activity));
    }
}
