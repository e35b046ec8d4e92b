package cn.garnetro.library.mvvmbase.utils;

import android.util.Log;

/**
 * 日志工具：统一标签输出到 Logcat
 */
public class LogUtils {
    public static final String TAG = "rx99dai";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(Object msg) {
        d(msg);
    }

    public static void debug(Object msg) {
        d(msg);
    }

    public static void logDebug(Object msg) {
        d(msg);
    }

    public static void info(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logInfo(Object msg) {
        info(msg);
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Object msg) {
        e(msg);
    }
}
