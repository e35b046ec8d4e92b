/*
 * Stores simple key/value settings in one private SharedPreferences file named "config", held in a
 * static field that every method shares. init must run before any getter or setter, since each of
 * them uses that field; later init calls are ignored. When a key is missing, the getters fall back
 * to fixed defaults, and the setters and remove write synchronously with commit.
 */
package cn.garnetro.library.mvvmbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpUtils {

    private static SharedPreferences sharedPreferences;

    private static final String SP_FILE_NAME = "config";
    public static class SpKey{
        public static final String PUSH_CID_KEY="g_push_cid";
    }

    public static void remove(String key) {
        sharedPreferences.edit().remove(key).commit();
    }

    public static boolean getBoolean(String key) {
        // A missing key reads as true, not false.
        return sharedPreferences.getBoolean(key, true);
    }


    public static int getInt(String key) {
        // A missing key reads as -1, so a stored -1 cannot be told apart from an absent key.
        return getIntWithDefault(key,-1);
    }

    public static int getIntWithDefault(String key,int defaultValue) {
        return sharedPreferences.getInt(key,defaultValue );
    }

    public static Long getLong(String key) {
        return getLongWithDefault(key,0l);
    }

    /**
     * The boxed default is unboxed when passed on, so a null default throws NullPointerException;
     * getLong passes 0.
     */
    public static Long getLongWithDefault(String key,Long defaultValue) {
        return sharedPreferences.getLong(key,defaultValue );
    }

    public static String getString(String key) {
        // A missing key reads as an empty string.
        return sharedPreferences.getString(key, "");
    }

    public static void init(Context context) {
        // Only the first call creates the instance; later calls keep it, even when given another
        // Context.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(SP_FILE_NAME,
                    Context.MODE_PRIVATE);
        }
    }

    public static void putBoolean(String key, boolean value) {
        // The setters use commit, which writes to disk at once and blocks the calling thread.
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static void putLong(String key, Long value) {
        // The boxed value is unboxed, so a null value throws NullPointerException.
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public static void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }
}
