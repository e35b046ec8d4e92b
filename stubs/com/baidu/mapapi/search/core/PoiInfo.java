// Stand-in for the Baidu map SDK's search (not served): a place found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String uid;
    public String name;
    public String address;
    public String phoneNum;
    public LatLng location;
}
