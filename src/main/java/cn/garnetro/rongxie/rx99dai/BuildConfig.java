package cn.garnetro.rongxie.rx99dai;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "cn.garnetro.obtera";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 7456;
    public static final String VERSION_NAME = "1.8.11";
    public static final boolean FEATURE_FLAG_F = false;
    public static final boolean FEATURE_FLAG_G = false;
}
