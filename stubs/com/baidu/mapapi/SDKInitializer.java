// Stand-in for the Baidu map SDK (not served): the map stand-in needs no key or engine, so initialising does nothing.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private SDKInitializer() {
    }

    public static void initialize(Context context) {
    }
}
