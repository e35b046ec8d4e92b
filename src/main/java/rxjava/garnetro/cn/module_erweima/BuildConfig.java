package rxjava.garnetro.cn.module_erweima;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "rxjava.garnetro.cn.module_erweima";
  public static final String BUILD_TYPE = "release";
}
