package cn.garnetro.module.module_integral;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.garnetro.module.module_integral";
  public static final String BUILD_TYPE = "release";
}
