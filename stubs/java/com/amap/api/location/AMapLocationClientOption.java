/* Stand-in for AMap's AMapLocationClientOption (com.amap.api:location): how the client locates. */
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean onceLocation;
    private boolean locationCacheEnable = true;
    private long interval = 2000;

    /** true: one fix, then the client stops. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    /** true: a recent fix the device already has may answer at once. */
    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    public boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }

    public long getInterval() {
        return interval;
    }
}
