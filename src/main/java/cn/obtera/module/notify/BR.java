package cn.obtera.module.notify;

public class BR {
  public static final int _all = 0;

  public static final int Model = 1;

  public static final int message = 2;

  public static final int viewModel = 3;
}
