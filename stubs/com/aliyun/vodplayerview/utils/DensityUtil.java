// Stand-in for the Aliyun VOD player demo UI (not served): dp to pixels for a context's screen.
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
