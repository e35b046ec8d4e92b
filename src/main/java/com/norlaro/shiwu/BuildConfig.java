package com.norlaro.shiwu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norlaro.shiwu";
  public static final String BUILD_TYPE = "release";
}
