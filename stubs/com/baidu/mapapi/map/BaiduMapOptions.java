// Stand-in for the Baidu map SDK (not served): map gesture options; the plain map view has no gestures to set.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    public BaiduMapOptions rotateGesturesEnabled(boolean enabled) {
        return this;
    }

    public BaiduMapOptions overlookingGesturesEnabled(boolean enabled) {
        return this;
    }
}
