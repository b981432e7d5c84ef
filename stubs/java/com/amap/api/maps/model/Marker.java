/*
 * Stand-in for AMap's Marker (com.amap.api:3dmap): a marker placed on an AMap. The stand-in map
 * draws nothing; it only keeps its markers.
 */
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> markers;
    private final MarkerOptions options;

    /** Used by the stand-in AMap, which owns the marker list. */
    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void remove() {
        markers.remove(this);
    }
}
