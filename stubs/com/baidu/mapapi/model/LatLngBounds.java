// Stand-in for the Baidu map SDK (not served): the rectangle a map shows, by its north-east and south-west corners.
package com.baidu.mapapi.model;

public final class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    public LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }
}
