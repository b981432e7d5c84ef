/*
 * Stand-in for AMap's AMapLocation (com.amap.api:location): a fix plus the city and district it is
 * in. AMap names these with its servers; the stand-in takes them from the nearest place (within
 * 50 km) of the search stand-in's sample data, and leaves them "" when none is near.
 */
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiStore;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** AMap's code for a fix refused for lack of location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** AMap's code for no fix: no Wi-Fi list, no cell data, and GPS not available. */
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private static final float NEAR_METRES = 50000;

    private String city = "";
    private String adCode = "";
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    AMapLocation(Location fix) {
        super(fix);
        PoiItem near = PoiStore.nearest(fix.getLatitude(), fix.getLongitude(), NEAR_METRES);
        if (near != null) {
            city = near.getCityName();
            adCode = near.getAdCode();
        }
    }

    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getCity() {
        return city;
    }

    /** The district's administrative code, e.g. 430104. */
    public String getAdCode() {
        return adCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
