// Stand-in for the Baidu map SDK (not served): a place label tapped on the map; the plain map view shows none.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
