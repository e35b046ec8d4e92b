package cn.garnetro.rongxie.rx99dai;

public class BR {
  public static final int _all = 0;
}
