// Stand-in for the Aliyun VOD common utilities (not served): closes a stream, ignoring a failure.
package com.aliyun.vod.common.utils;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {
    private IOUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
