// Stand-in for the Aliyun VOD player demo UI (not served): the screen width in pixels.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
