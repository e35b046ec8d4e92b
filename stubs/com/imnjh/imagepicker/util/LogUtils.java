// Stand-in for SImagePicker (com.imnjh, not served): the picker's log.
package com.imnjh.imagepicker.util;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
