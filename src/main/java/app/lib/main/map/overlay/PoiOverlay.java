/*
 * Draws search results on an AMap as markers and later removes them. addToMap decodes the pin
 * bitmap once and adds a marker for each result that has a coordinate. It keeps every marker it
 * adds in markers, and removeFromMap removes exactly that list and then empties it.
 */
package app.lib.main.map.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.cyrelio.rtec_standard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Map layer with one marker (the place-pin icon) per search result. addToMap draws the markers,
 * removeFromMap takes exactly those markers off again; results without a position are skipped.
 */
public class PoiOverlay {

    public final AMap aMap;
    public final List<PoiItem> pois;
    public final Context context;
    /**
     * Holds only the markers this overlay added, so removeFromMap leaves other markers on the map
     * untouched. Two calls to addToMap keep both sets in the list.
     */
    public final List<Marker> markers = new ArrayList<>();

    public PoiOverlay(AMap aMap, List<PoiItem> pois, Context context) {
        this.aMap = aMap;
        this.pois = pois;
        this.context = context;
    }

    public void addToMap() {
        // A null list draws nothing. An empty list also draws nothing and decodes no bitmap.
        if (pois == null) {
            return;
        }
        // Decoded once and shared by every marker in this call.
        Bitmap pin = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_loc_pot);
        for (PoiItem poi : pois) {
            LatLonPoint point = poi.getLatLonPoint();
            if (point == null) {
                continue;
            }
            MarkerOptions options = new MarkerOptions().position(new LatLng(point.getLatitude(), point.getLongitude()));
            // If the resource can't be decoded, the marker keeps the map's default icon rather
            // than failing.
            if (pin != null) {
                options.icon(BitmapDescriptorFactory.fromBitmap(pin));
            }
            markers.add(aMap.addMarker(options));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing the list means a second call removes nothing and a later addToMap starts from
        // an empty list.
        markers.clear();
    }
}
