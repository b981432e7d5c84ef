/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api:location). The real client combines GPS
 * with AMap's network positioning; this one reports the fixes Android's LocationManager gives it
 * (from every provider but the passive one), on the main thread, as AMapLocations. With
 * setOnceLocation(true) it stops after the first fix, and when none comes within NO_FIX_MILLIS
 * it reports one failed AMapLocation carrying AMap's error code 13 (the host has no Wi-Fi or cell
 * data to locate by); with the location cache enabled a last known fix answers at once. Without
 * location permission it reports one AMapLocation carrying AMap's error code 12.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    /** How long a one-shot client waits for a fix before it reports none. */
    static final long NO_FIX_MILLIS = 2000;

    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable noFix = new Runnable() {
        @Override
        public void run() {
            stopLocation();
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(LocationManager.GPS_PROVIDER,
                        AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP, "no Wi-Fi, no cell data, GPS not available"));
            }
        }
    };

    private final LocationListener fixListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        try {
            if (option.isLocationCacheEnable()) {
                final Location last = lastKnown();
                if (last != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            report(last);
                        }
                    });
                    if (option.isOnceLocation()) {
                        return;
                    }
                }
            }
            for (String provider : locationManager.getAllProviders()) {
                if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                    locationManager.requestLocationUpdates(provider, option.getInterval(), 0, fixListener,
                            Looper.getMainLooper());
                }
            }
            if (option.isOnceLocation()) {
                mainHandler.postDelayed(noFix, NO_FIX_MILLIS);
            }
        } catch (SecurityException e) {
            started = false;
            final AMapLocation refused = new AMapLocation(LocationManager.GPS_PROVIDER,
                    AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, e.getMessage());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onLocationChanged(refused);
                    }
                }
            });
        }
    }

    public void stopLocation() {
        mainHandler.removeCallbacks(noFix);
        if (started) {
            started = false;
            locationManager.removeUpdates(fixListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private Location lastKnown() {
        Location best = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void report(Location fix) {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(fix));
        }
    }
}
