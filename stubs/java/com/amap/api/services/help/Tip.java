/* Stand-in for AMap's Tip (com.amap.api:search): one suggestion for typed text. */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

/**
 * Unlike AMap's Tip, this one carries no district or adcode, only id, name, address and point.
 */
public class Tip {

    private final String poiId;
    private final String name;
    private final String address;
    private final LatLonPoint point;

    Tip(String poiId, String name, String address, LatLonPoint point) {
        this.poiId = poiId;
        this.name = name;
        this.address = address;
        this.point = point;
    }

    public String getPoiID() {
        return poiId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }
}
