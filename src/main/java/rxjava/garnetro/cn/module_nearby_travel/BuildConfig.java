package rxjava.garnetro.cn.module_nearby_travel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "rxjava.garnetro.cn.module_nearby_travel";
  public static final String BUILD_TYPE = "release";
}
