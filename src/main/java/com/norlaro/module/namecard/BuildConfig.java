package com.norlaro.module.namecard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norlaro.module.namecard";
  public static final String BUILD_TYPE = "release";
}
