package cn.garnetro.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.garnetro.login";
  public static final String BUILD_TYPE = "release";
}
