package cn.garnetro.library.mvvmbase;

public class BR {
  public static final int _all = 0;
}
