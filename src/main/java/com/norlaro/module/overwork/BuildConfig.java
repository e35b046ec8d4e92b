package com.norlaro.module.overwork;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norlaro.module.overwork";
  public static final String BUILD_TYPE = "release";
}
