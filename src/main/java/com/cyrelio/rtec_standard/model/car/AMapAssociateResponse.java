package com.cyrelio.rtec_standard.model.car;

import com.amap.api.services.core.LatLonPoint;

/**
 * One input tip of the map search. A tip typed in by hand carries only its name; latLonPoint and
 * id stay null then.
 */
public class AMapAssociateResponse {
    public String id;
    public String name;
    public String address;
    public LatLonPoint latLonPoint;

    public String getId() {
        return id;
    }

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

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
