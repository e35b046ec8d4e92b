package com.norlaro.module_fanli;

public class BR {
  public static final int _all = 0;

  public static final int banner = 1;

  public static final int item = 2;

  public static final int orderEntity = 3;

  public static final int product = 4;

  public static final int viewModel = 5;
}
