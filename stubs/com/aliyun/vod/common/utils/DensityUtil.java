// Stand-in for the Aliyun VOD common utilities (not served): dp to pixels for the device screen.
package com.aliyun.vod.common.utils;

import android.content.res.Resources;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
