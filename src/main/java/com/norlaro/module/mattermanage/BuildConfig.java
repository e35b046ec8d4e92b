package com.norlaro.module.mattermanage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norlaro.module.mattermanage";
  public static final String BUILD_TYPE = "release";
}
