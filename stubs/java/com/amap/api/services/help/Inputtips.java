/*
 * Stand-in for AMap's Inputtips (com.amap.api:search). The real tips come from AMap's servers;
 * these are the places of the sample in PoiStore whose name, category or address contains the
 * typed text, the query city's first (only those with setCityLimit(true)), at most 10, delivered
 * on the main thread as the SDK does.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private static final int MAX_TIPS = 10;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query == null || TextUtils.isEmpty(query.keyword)) {
                    listener.onGetInputtips(new ArrayList<Tip>(), AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                listener.onGetInputtips(tips(), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private List<Tip> tips() {
        List<Tip> inCity = new ArrayList<>();
        List<Tip> elsewhere = new ArrayList<>();
        for (PoiItem item : PoiStore.all()) {
            if (!PoiStore.matches(item, query.keyword)) {
                continue;
            }
            Tip tip = new Tip(item.getPoiId(), item.getTitle(), item.getSnippet(), item.getLatLonPoint());
            boolean sameCity = TextUtils.isEmpty(query.city) || item.getCityName().contains(query.city)
                    || item.getAdCode().equals(query.city);
            if (sameCity) {
                inCity.add(tip);
            } else if (!query.cityLimit) {
                elsewhere.add(tip);
            }
        }
        inCity.addAll(elsewhere);
        return inCity.size() > MAX_TIPS ? new ArrayList<>(inCity.subList(0, MAX_TIPS)) : inCity;
    }
}
