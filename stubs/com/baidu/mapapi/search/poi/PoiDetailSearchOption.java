// Stand-in for the Baidu map SDK's search (not served): asks the details of places by their uids, comma-separated.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {
    String poiUids;

    public PoiDetailSearchOption poiUids(String poiUids) {
        this.poiUids = poiUids;
        return this;
    }
}
