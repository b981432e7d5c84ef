/*
 * Holds one search hit in public fields with bean-style accessors. Nothing is computed or checked,
 * so each value reads back exactly as the caller set it, and a field that was never set stays
 * null, or 0 for distance.
 */
package com.cyrelio.rtec_standard.model.car;

import com.amap.api.services.core.LatLonPoint;

/**
 * One POI found by the map search, with its distance from the current position in whole metres.
 */
public class AMapResultResponse {
    public String id;
    public String name;
    public String address;
    public String cityName;
    public String adName;
    public LatLonPoint latLonPoint;
    /**
     * An int, so any fraction of a metre is gone before the value gets here; 0 means either right
     * at the current position or never set.
     */
    public int distance;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
