/*
 * Holds the app's custom permission name as a string constant.
 */
package cn.garnetro.rongxie.rx99dai;

public final class Manifest {
  public static final class permission {
    public static final String getuiServicePermission = "getui.permission.GetuiService.cn.garnetro.obtera";
  }
}
