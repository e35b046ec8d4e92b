package rxjava.garnetro.cn.lib_baidu_voice_recording;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "rxjava.garnetro.cn.lib_baidu_voice_recording";
  public static final String BUILD_TYPE = "release";
}
