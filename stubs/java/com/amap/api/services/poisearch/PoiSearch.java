/*
 * Stand-in for AMap's PoiSearch (com.amap.api:search). The real search asks AMap's servers; this
 * one searches the small sample in PoiStore: a place matches when the keyword occurs in its name,
 * category or address and the category (if given) in its category; with a SearchBound it must lie
 * within the radius (sorted nearest first when asked), otherwise in the query's city (if given).
 * Results come a page at a time (page size 20 unless set; pages count from 1, and 0 also means the
 * first page) on the main thread, as the SDK delivers them.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        // The matching and sorting run inside this Runnable on the main thread, whereas AMap's SDK
        // searches off the main thread and only calls back on it.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (q == null || (TextUtils.isEmpty(q.query) && TextUtils.isEmpty(q.category))) {
                    listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                listener.onPoiSearched(new PoiResult(search(q, b)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void searchPOIIdAsyn(final String poiId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (TextUtils.isEmpty(poiId)) {
                    listener.onPoiItemSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                listener.onPoiItemSearched(PoiStore.byId(poiId), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static ArrayList<PoiItem> search(Query q, final SearchBound b) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : PoiStore.all()) {
            if (!TextUtils.isEmpty(q.query) && !PoiStore.matches(item, q.query)) {
                continue;
            }
            if (!TextUtils.isEmpty(q.category) && !item.getTypeDes().contains(q.category)) {
                continue;
            }
            // Without a bound, a query city here drops places elsewhere outright; AMap's Query
            // only favours its city unless setCityLimit(true) is called, and this Query has no
            // such setter.
            if (b != null) {
                if (PoiStore.distance(item, b.center.getLatitude(), b.center.getLongitude()) > b.radiusInMeters) {
                    continue;
                }
            } else if (!TextUtils.isEmpty(q.city)
                    && !item.getCityName().contains(q.city) && !item.getAdCode().equals(q.city)) {
                continue;
            }
            found.add(item);
        }
        if (b != null && b.isDistanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem x, PoiItem y) {
                    return Float.compare(PoiStore.distance(x, b.center.getLatitude(), b.center.getLongitude()),
                            PoiStore.distance(y, b.center.getLatitude(), b.center.getLongitude()));
                }
            });
        }
        int from = (Math.max(q.pageNum, 1) - 1) * q.pageSize;
        int to = Math.min(found.size(), from + q.pageSize);
        return from >= to ? new ArrayList<PoiItem>() : new ArrayList<>(found.subList(from, to));
    }
}
