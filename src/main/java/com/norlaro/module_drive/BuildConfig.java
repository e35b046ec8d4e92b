package com.norlaro.module_drive;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norlaro.module_drive";
  public static final String BUILD_TYPE = "release";
}
