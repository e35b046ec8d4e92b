// Stand-in for the Baidu map SDK (not served): a change of what the map shows.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final MapStatus status;
    /** An area to show whole; the map picks centre and zoom for it. */
    final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
        this.bounds = null;
    }

    MapStatusUpdate(LatLngBounds bounds) {
        this.status = new MapStatus(null, 0);
        this.bounds = bounds;
    }
}
