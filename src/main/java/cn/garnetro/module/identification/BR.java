package cn.garnetro.module.identification;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int viewModel = 2;
}
