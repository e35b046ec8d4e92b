// Stand-in for SImagePicker (com.imnjh, not served): where the picker keeps its files.
package com.imnjh.imagepicker.util;

import android.content.Context;

import java.io.File;

public final class SystemUtil {
    private SystemUtil() {
    }

    /** The app's external cache when there is one, else its internal cache. */
    public static File getStoreDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
