package cn.garnetro.module.module_integral;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int viewModel = 2;

  public static final int exchangeEntity = 3;

  public static final int gameEntity = 4;

  public static final int iconEntity = 5;

  public static final int rechargeEntity = 6;

  public static final int taskEntity = 7;
}
