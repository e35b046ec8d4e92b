package cn.garnetro.library.util.express;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.garnetro.library.util.express";
  public static final String BUILD_TYPE = "release";
}
