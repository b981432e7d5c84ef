/*
 * Part of the AMap search stand-in (com.amap.api:search answers from AMap's servers, which are not
 * reached here): the places the stand-in searches, read once from the class-path resource
 * com/amap/api/services/core/poi.json (a small made-up sample). Also used by the location
 * stand-in to name the city and district of a position.
 */
package com.amap.api.services.core;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PoiStore {

    private static List<PoiItem> items;

    private PoiStore() {
    }

    public static synchronized List<PoiItem> all() {
        if (items == null) {
            items = Collections.unmodifiableList(load());
        }
        return items;
    }

    public static PoiItem byId(String poiId) {
        for (PoiItem item : all()) {
            if (item.getPoiId().equals(poiId)) {
                return item;
            }
        }
        return null;
    }

    /** Whether keyword occurs in the place's name, category or address (case ignored). */
    public static boolean matches(PoiItem item, String keyword) {
        String key = keyword.toLowerCase(Locale.ROOT);
        return item.getTitle().toLowerCase(Locale.ROOT).contains(key)
                || item.getTypeDes().toLowerCase(Locale.ROOT).contains(key)
                || item.getSnippet().toLowerCase(Locale.ROOT).contains(key);
    }

    /** Metres between the place and the point. */
    public static float distance(PoiItem item, double latitude, double longitude) {
        float[] results = new float[1];
        Location.distanceBetween(latitude, longitude, item.getLatLonPoint().getLatitude(),
                item.getLatLonPoint().getLongitude(), results);
        return results[0];
    }

    /** The place nearest the point within maxMetres, or null. */
    public static PoiItem nearest(double latitude, double longitude, float maxMetres) {
        PoiItem best = null;
        float bestDistance = maxMetres;
        for (PoiItem item : all()) {
            float d = distance(item, latitude, longitude);
            if (d <= bestDistance) {
                best = item;
                bestDistance = d;
            }
        }
        return best;
    }

    private static List<PoiItem> load() {
        try (InputStream in = PoiStore.class.getResourceAsStream("poi.json")) {
            if (in == null) {
                throw new IllegalStateException("com/amap/api/services/core/poi.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<PoiItem> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiItem item = new PoiItem(o.getString("id"),
                        new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")),
                        o.getString("name"), o.getString("address"));
                item.setTypeDes(o.getString("type"));
                item.setCityName(o.getString("city"));
                item.setAdName(o.getString("district"));
                item.setAdCode(o.getString("adcode"));
                list.add(item);
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read poi.json", e);
        }
    }
}
