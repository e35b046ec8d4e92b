package cn.garnetro.module.identification;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.garnetro.module.identification";
  public static final String BUILD_TYPE = "release";
}
